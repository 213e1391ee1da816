/*
 * Builds each server call as an OkHttp request and queues it through AndroidNetworking. Every
 * public method picks a method, a path under baseUrl from url, and a JSON body (Gson for models,
 * JsonObject for small payloads, null for GET and DELETE), then hands them to send, which adds the
 * bearer token from CategoryList.currentUser when one is set. Because the token is read at send
 * time, signing in or out takes effect on the next request.
 */
package app.api;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.interfaces.StringRequestListener;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.syrirel.iamfree.Models.User;
import org.syrirel.iamfree.Models.Work;

import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

/**
 * The app's calls to its server. Each request carries the saved access token; the answer's body,
 * or the error, reaches the listener on the main thread.
 */
public class ApiService {

    /** The server's address, from the system property "iamfree.api" when it is set. */
    public static String baseUrl = System.getProperty("iamfree.api", "http://127.0.0.1:8080/");

    /**
     * Content type of every request body that send builds; the bodies are encoded as UTF-8.
     */
    static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");

    /** Signs the user in (creating or updating them); the answer is the token with its user. */
    public static void updateUser(User user, StringRequestListener listener) {
        send("POST", url("users"), new Gson().toJson(user), listener);
    }

    /** One page of 20 posts of the type, filtered by location and keyword when they are not empty. */
    public static void getPosts(int page, String location, String keyword, String type, StringRequestListener listener) {
        // For page 2, location "Dhaka", keyword "" and type "Tuition", the request is GET
        // baseUrl/posts?page=2&location=Dhaka&keyword=&type=Tuition; an empty filter is still sent
        // as an empty parameter.
        send("GET", url("posts").addQueryParameter("page", "" + page).addQueryParameter("location", location)
                .addQueryParameter("keyword", keyword).addQueryParameter("type", type), null, listener);
    }

    public static void createPost(Work work, StringRequestListener listener) {
        send("POST", url("posts"), new Gson().toJson(work), listener);
    }

    public static void deletePost(Work work, StringRequestListener listener) {
        // The post's id becomes a path segment, giving DELETE baseUrl/posts/{id}; addPathSegment
        // encodes characters such as a slash in it.
        send("DELETE", url("posts").addPathSegment(work.get_id()), null, listener);
    }

    public static void fetchWork(String workId, StringRequestListener listener) {
        send("GET", url("posts").addPathSegment(workId), null, listener);
    }

    public static void getMyPosts(int page, StringRequestListener listener) {
        send("GET", url("me/posts").addQueryParameter("page", "" + page), null, listener);
    }

    /** The signed-in user's applications, each with its post. */
    public static void getAppliedPosts(int page, StringRequestListener listener) {
        send("GET", url("me/applied").addQueryParameter("page", "" + page), null, listener);
    }

    public static void apply(String type, String workId, StringRequestListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        // Gives POST baseUrl/posts/{workId}/apply with {"type": type} as the body.
        send("POST", url("posts").addPathSegment(workId).addPathSegment("apply"), body.toString(), listener);
    }

    public static void getAppliers(String workId, StringRequestListener listener) {
        send("GET", url("posts").addPathSegment(workId).addPathSegment("appliers"), null, listener);
    }

    public static void reportPost(String workId, String userId, String text, StringRequestListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("userId", userId);
        body.addProperty("text", text);
        send("POST", url("posts").addPathSegment(workId).addPathSegment("report"), body.toString(), listener);
    }

    public static void sendEmail(String to, String subject, String text, String html, StringRequestListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("to", to);
        body.addProperty("subject", subject);
        body.addProperty("text", text);
        body.addProperty("html", html);
        send("POST", url("emails"), body.toString(), listener);
    }

    public static void rateUser(String userId, int rate, String comment, StringRequestListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("rate", rate);
        body.addProperty("comment", comment);
        send("POST", url("users").addPathSegment(userId).addPathSegment("ratings"), body.toString(), listener);
    }

    public static void getUserRatings(int page, String userId, StringRequestListener listener) {
        send("GET", url("users").addPathSegment(userId).addPathSegment("ratings")
                .addQueryParameter("page", "" + page), null, listener);
    }

    /** Asks the server to push a notification to the user with this email. */
    public static void sendNotification(String email, String title, String desc, String workId, StringRequestListener listener) {
        JsonObject body = new JsonObject();
        body.addProperty("email", email);
        body.addProperty("title", title);
        body.addProperty("desc", desc);
        body.addProperty("workId", workId);
        send("POST", url("notifications"), body.toString(), listener);
    }

    /** Saves CategoryList.profile as the signed-in user's profile. */
    public static void updateProfile(StringRequestListener listener) {
        // CategoryList.profile is read at call time, so edits made to it before this call are what
        // gets sent.
        send("PUT", url("me"), new Gson().toJson(CategoryList.profile), listener);
    }

    static HttpUrl.Builder url(String path) {
        return HttpUrl.parse(baseUrl).newBuilder().addPathSegments(path);
    }

    static void send(String method, HttpUrl.Builder url, String json, StringRequestListener listener) {
        Request.Builder request = new Request.Builder().url(url.build())
                .method(method, json == null ? null : RequestBody.create(JSON, json));
        // Without a token, as before sign-in, the request goes out with no Authorization header.
        if (CategoryList.currentUser != null && CategoryList.currentUser.getAccess_token() != null)
            request.header("Authorization", "Bearer " + CategoryList.currentUser.getAccess_token());
        // The request runs once queued; this method returns at once and the answer reaches the
        // listener later.
        AndroidNetworking.enqueue(request.build(), listener);
    }
}
