/*
 * Keeps received notifications in a local table through the TextDb wrapper. initDatabase must run
 * first to build the table and fill the static handle that saveNotification and getNotifications
 * share.
 */
package app.notification.db;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;

import app.util.text.KeyTerms;
import app.util.text.TextDb;

import org.syrirel.iamfree.Models.Notification;

public class NotificationDb {

    public static TextDb database;

    public static void initDatabase(Context context) {
        TextDb database;

        database = TextDb.open(context, "Noti");
        database.createTable("Noti_TABLE");
        database.addColumn(new KeyTerms("Title", "text"));
        database.addColumn(new KeyTerms("Description", "text"));
        database.addColumn(new KeyTerms("workId", "text"));
        database.build();
        NotificationDb.database = database;
    }

    public static boolean saveNotification(Notification notification) {
        TextDb database;

        database = NotificationDb.database;
        // Values bind to positions 1 to 3 in the order the columns were added: Title, Description,
        // workId. A null field is stored as the text "null" because of the string concatenation.
        database.bindString(1, "" + notification.getTitle());
        database.bindString(2, "" + notification.getDesc());
        database.bindString(3, "" + notification.getWorkId());
        return database.insert();
    }

    public static ArrayList<Notification> getNotifications() {
        ArrayList<Notification> notifications;

        notifications = new ArrayList<>();
        Cursor cursor = NotificationDb.database.query(0, false);
        while (cursor.moveToNext()) {
            // Cursor index 0 is passed as the third constructor argument, after Title and
            // Description, and workId from index 3 is passed last.
            notifications.add(new Notification(cursor.getString(1), cursor.getString(2), cursor.getString(0), cursor.getString(3)));
        }
        cursor.close();
        return notifications;
    }
}
