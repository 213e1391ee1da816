/*
 * Receives either a text message to show or a loaded OfficeInfo model object.
 */
package app.about.callback;

import org.syrirel.materialofficeaboutlib.Models.OfficeInfo;

public interface OfficeInfoListener {
    void showMessage(String msg);

    void showOfficeInfo(OfficeInfo info);
}
