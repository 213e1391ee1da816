package moe.feng.common.stepperview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Replacement (stubs/) for a vertical stepper's step: a vertical LinearLayout whose first child is
 * the step's title and the rest its content. The content shows only while the step is selected;
 * a done step's title gets a check mark. The layout's visibilities give the first state.
 */
public class VerticalStepperItemView extends LinearLayout {

    public static final int STATE_NORMAL = 0;
    public static final int STATE_SELECTED = 1;
    public static final int STATE_DONE = 2;

    public VerticalStepperItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public void setState(int state) {
        TextView title = (TextView) getChildAt(0);
        String text = title.getText().toString().replace("✔ ", "");
        title.setText(state == STATE_DONE ? "✔ " + text : text);
        for (int i = 1; i < getChildCount(); i++) {
            getChildAt(i).setVisibility(state == STATE_SELECTED ? View.VISIBLE : View.GONE);
        }
    }
}
