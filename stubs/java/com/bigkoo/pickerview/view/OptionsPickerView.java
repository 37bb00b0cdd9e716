// Stand-in for Android-PickerView 4.x (not served): up to three linked option wheels; submit returns the chosen indexes.
package com.bigkoo.pickerview.view;

import android.view.View;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.List;

public class OptionsPickerView<T> extends BasePickerView {
    private List<T> options1Items;
    private List<List<T>> options2Items;
    private List<List<List<T>>> options3Items;
    private NumberPicker wheel1;
    private NumberPicker wheel2;
    private NumberPicker wheel3;

    public OptionsPickerView(PickerOptions pickerOptions) {
        super(pickerOptions);
    }

    public void setPicker(List<T> options1Items, List<List<T>> options2Items, List<List<List<T>>> options3Items) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        wheels.removeAllViews();
        wheel1 = addWheel();
        wheel2 = options2Items == null ? null : addWheel();
        wheel3 = options3Items == null ? null : addWheel();
        setItems(wheel1, names(options1Items), 0);
        wheel1.setOnValueChangedListener((picker, oldVal, newVal) -> relink(0, 0));
        if (wheel2 != null) {
            wheel2.setOnValueChangedListener((picker, oldVal, newVal) -> relink(newVal, 0));
        }
        relink(0, 0);
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        if (wheel1 == null) {
            return;
        }
        setItems(wheel1, names(options1Items), option1);
        relink(option2, option3);
    }

    /** Fills the second and third wheels with the children of the current selection. */
    private void relink(int option2, int option3) {
        int o1 = wheel1.getValue();
        if (wheel2 != null) {
            setItems(wheel2, names(child(options2Items, o1)), option2);
        }
        if (wheel3 != null) {
            int o2 = wheel2 == null ? 0 : wheel2.getValue();
            setItems(wheel3, names(child(child(options3Items, o1), o2)), option3);
        }
    }

    private static <E> List<E> child(List<List<E>> items, int index) {
        return items != null && index < items.size() ? items.get(index) : null;
    }

    private static String[] names(List<?> items) {
        if (items == null) {
            return new String[0];
        }
        String[] names = new String[items.size()];
        for (int i = 0; i < names.length; i++) {
            names[i] = String.valueOf(items.get(i));
        }
        return names;
    }

    @Override
    protected void returnData(View submit) {
        if (mPickerOptions.optionsSelectListener != null && wheel1 != null) {
            mPickerOptions.optionsSelectListener.onOptionsSelect(wheel1.getValue(),
                    wheel2 == null ? 0 : wheel2.getValue(), wheel3 == null ? 0 : wheel3.getValue(), submit);
        }
    }
}
