package app.adder.ui;

import c.l.a.c_2.c_3;

public class RequirementChoiceCallback implements c_3<String> {

    public final ShowPhoneNumberClickListener owner;

    public RequirementChoiceCallback(ShowPhoneNumberClickListener owner) {
        this.owner = owner;
    }

    /**
     * Writes the chosen choice into the phone-visibility text view.
     */
    @Override
    public void a(int i, String s) {

        owner.activity.showPhoneTv.setText(""+s);
    }
}
