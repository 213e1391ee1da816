package app.adder.ui;

import c.l.a.c_2.c_3;

public class StatusTextCallback implements c_3<String> {

    public final CategoryClickListener owner;

    public StatusTextCallback(CategoryClickListener owner){

        this.owner = owner;
    }

    @Override
    public void a(int i, String s) {

        // Shows the picked text in the category text view.
        owner.activity.categoryTv.setText(""+s);
    }
}
