package org.syrirel.iamfree.Models;

/**
 * Plain notification record holding a title, a description, an id and a work id. The
 * three-argument constructor leaves _id null, while the four-argument one sets every field. With
 * no no-argument constructor, each instance starts from one of these two.
 */
public class Notification {

    public String title;
    public String desc;
    public String _id;
    public String workId;

    public String getDesc() {
        return desc;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkId() {
        return workId;
    }

    public String get_id() {
        return _id;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWorkId(String workId) {
        this.workId = workId;
    }

    public void set_id(String _id) {
        this._id = _id;
    }

    public Notification(String title, String desc, String workId) {
        this.title = title;
        this.desc = desc;
        this.workId = workId;
    }

    public Notification(String title, String desc, String _id, String workId) {
        this.title = title;
        this.desc = desc;
        this._id = _id;
        this.workId = workId;
    }
}
