package org.syrirel.iamfree.Others;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

/**
 * Spinner that has no default selection.
 * This is done by an adapter wrapper that supplies the "prompt" for getView(-1)
 * and by resetting the selected position to -1 when an adapter is set.
 */

public class NoDefaultSpinner extends Spinner {
    /**
     * for cases when source code instantiation is used
     */
    public NoDefaultSpinner(Context context) {
        super(context);
    }

    /**
     * for cases when inflater instantiation is used (like in XML constructor)
     */
    public NoDefaultSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * for cases when inflater instantiation is used (like in XML constructor)
     */
    public NoDefaultSpinner(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * handles prompt for negative position only
     * use dynamic proxy to handle different adapter types dynamically
     */
    protected class PromptAdapterHandler implements InvocationHandler {
        public SpinnerAdapter adapter;
        public Method getViewMethod;

        public PromptAdapterHandler(SpinnerAdapter adapter) {
            this.adapter = adapter;
            try {
                // The Method is looked up once so that invoke can compare each call against it.
                getViewMethod =
                        SpinnerAdapter.class.getMethod("getView", int.class, View.class, ViewGroup.class);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }

        public View getViewOrPrompt(int position, View convertView, ViewGroup parent)
                throws IllegalAccessException {
            // Non-negative positions keep the wrapped adapter's own views. Only the "nothing
            // selected" slot shows the prompt.
            if (position >= 0) {
                return adapter.getView(position, convertView, parent);
            }
            LayoutInflater inflater = (LayoutInflater) NoDefaultSpinner.this.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // The prompt uses the platform's standard spinner item layout, not a layout supplied
            // by the wrapped adapter.
            TextView tv = (TextView) inflater.inflate(android.R.layout.simple_spinner_item, parent, false);
            tv.setText(getPrompt());
            return tv;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args)
                throws Throwable {
            try {
                // The args cast is only reached when the method is getView, whose first argument
                // is always the int position.
                return method.equals(getViewMethod) && ((Integer) (args[0])) < 0 ?
                        getViewOrPrompt(((Integer) args[0]), ((View) args[1]), ((ViewGroup) args[2])) :
                        method.invoke(adapter, args);
            } catch (InvocationTargetException e) {
                // The adapter's own exception is rethrown unwrapped, so callers see the same
                // exception type as without the proxy.
                throw e.getTargetException();
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
        }
    }

    /**
     * creates adapter wrapper proxy that handles item with -1 position (nothing to select)
     *
     * @return wrapped adapter
     */
    public SpinnerAdapter wrapAdapter(SpinnerAdapter adapter) {
        // The proxy implements only SpinnerAdapter, so other interfaces of the original adapter
        // are not visible through it.
        return (SpinnerAdapter) Proxy.newProxyInstance(adapter.getClass().getClassLoader(),
                new Class[]{SpinnerAdapter.class},
                new NoDefaultSpinner.PromptAdapterHandler(adapter));
    }

    @Override
    public void setAdapter(SpinnerAdapter adapter) {
        // This must come first, because setting the adapter selects the first item. The calls
        // below then reset both the next and current selection to -1.
        super.setAdapter(wrapAdapter(adapter));
        // amend position that was already set to the first item.
        try {
            // These are non-public AdapterView methods reached by reflection. Any lookup or access
            // failure is rethrown as a RuntimeException from setAdapter.
            Method methodSetNextSelectedPositionInt =
                    AdapterView.class.getDeclaredMethod("setNextSelectedPositionInt", int.class);
            methodSetNextSelectedPositionInt.setAccessible(true);
            methodSetNextSelectedPositionInt.invoke(this, -1);
            Method methodSetSelectedPositionInt =
                    AdapterView.class.getDeclaredMethod("setSelectedPositionInt", int.class);
            methodSetSelectedPositionInt.setAccessible(true);
            methodSetSelectedPositionInt.invoke(this, -1);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
