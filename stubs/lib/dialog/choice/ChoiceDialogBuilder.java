package lib.dialog.choice;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement for a dialog library's choice dialog: a list of items in an AlertDialog; a single
 * choice listener gets the tapped item, a multi choice one gets the checked items on OK.
 */
public class ChoiceDialogBuilder {

    /** Receives the tapped item. */
    public interface OnItemSelectedListener<T> {
        void onItemSelected(int index, T item);
    }

    /** Receives the checked items, in list order. */
    public interface OnItemsSelectedListener<T> {
        void onItemsSelected(List<Integer> selectedIndices, List<T> selectedItems);
    }

    private final AlertDialog.Builder builder;

    public ChoiceDialogBuilder(Context context) {
        builder = new AlertDialog.Builder(context);
    }

    public ChoiceDialogBuilder setTitle(String title) {
        builder.setTitle(title);
        return this;
    }

    public ChoiceDialogBuilder setCancelable(boolean cancelable) {
        builder.setCancelable(cancelable);
        return this;
    }

    /** Single choice. */
    public <T> ChoiceDialogBuilder setItems(final T[] items, final OnItemSelectedListener<T> listener) {
        builder.setItems(labels(items), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                listener.onItemSelected(which, items[which]);
            }
        });
        return this;
    }

    /** Multi choice. */
    public <T> ChoiceDialogBuilder setItems(final T[] items, final OnItemsSelectedListener<T> listener) {
        final boolean[] checked = new boolean[items.length];
        builder.setMultiChoiceItems(labels(items), checked, new DialogInterface.OnMultiChoiceClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which, boolean isChecked) {
                checked[which] = isChecked;
            }
        });
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                List<Integer> indices = new ArrayList<>();
                List<T> selected = new ArrayList<>();
                for (int i = 0; i < items.length; i++) {
                    if (checked[i]) {
                        indices.add(i);
                        selected.add(items[i]);
                    }
                }
                listener.onItemsSelected(indices, selected);
            }
        });
        return this;
    }

    public AlertDialog show() {
        return builder.show();
    }

    private static CharSequence[] labels(Object[] items) {
        CharSequence[] labels = new CharSequence[items.length];
        for (int i = 0; i < items.length; i++) {
            labels[i] = String.valueOf(items[i]);
        }
        return labels;
    }
}
