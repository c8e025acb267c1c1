/*
 * Shows a dialog whose number picker offers prices from 0 to 1000 in steps of 10, and passes the
 * chosen price to a listener when OK is pressed. newInstance keeps the starting price and the
 * listener on the fragment. onCreateDialog binds the picker and converts between picker index and
 * price in both directions, and onDestroyView releases the view binding.
 */
package io.ixrolor.android.reward.ui.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.NumberPicker;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import io.ixrolor.android.R;
import io.ixrolor.android.reward.formatters.PriceFormatter;

/**
 * Picks the price of a reward. It has no inject method: nothing is injected.
 */
public class PricePickerFragment extends DialogFragment {

    @BindView(R.id.price_number_picker) NumberPicker pricePicker;

    private static final int STEP = 10;

    public interface OnPricePickedListener {
        void onPricePicked(int price);
    }

    private Unbinder unbinder;
    private int price;
    private OnPricePickedListener listener;

    public static PricePickerFragment newInstance(int price, OnPricePickedListener listener) {
        PricePickerFragment fragment = new PricePickerFragment();
        fragment.price = price;
        fragment.listener = listener;
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_price_picker, null);
        unbinder = ButterKnife.bind(this, view);
        // There are 101 entries, so index i shows the price i * STEP, from 0 up to 100 * 10 =
        // 1000; the picker holds indices and only displays the formatted strings.
        String[] prices = new String[101];
        for (int i = 0; i < prices.length; i++) {
            prices[i] = PriceFormatter.formatReadable(i * STEP);
        }
        pricePicker.setMaxValue(prices.length - 1);
        pricePicker.setDisplayedValues(prices);
        // Integer division rounds the starting price down to a step: 150 opens at index 15, and
        // 155 also opens at 15.
        pricePicker.setValue(price / STEP);
        // On OK the index is multiplied back by STEP, so index 15 reports 150; Cancel reports
        // nothing.
        return new AlertDialog.Builder(getContext())
                .setTitle(R.string.price_picker_title)
                .setView(view)
                .setPositiveButton(R.string.ok, (d, w) -> listener.onPricePicked(pricePicker.getValue() * STEP))
                .setNegativeButton(R.string.cancel, null)
                .create();
    }

    @Override
    public void onDestroyView() {
        // The unbinder is cleared after use, so a second onDestroyView call finds it null and does
        // nothing.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
        super.onDestroyView();
    }
}
