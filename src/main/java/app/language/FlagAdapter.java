/*
 * Adapter for the flag images nested in a parent language row: each item view is inflated from
 * item_flag unattached, cast to ImageView and wrapped in a FlagItemBinding for a FlagImageBinder.
 * All instances share one DiffItemCallback.
 */
package app.language;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;


import app.ui.base.FlagListAdapter;

import adapters.DiffItemCallback;

import bindings.FlagItemBinding;

import com.google.firebase.messaging.l_2;
import com.elneria.rbxcounter.rbxcalculator.tips.R;

public final class FlagAdapter extends FlagListAdapter {
    public static final DiffItemCallback diffCallback = new DiffItemCallback(1);

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        LayoutInflater from = LayoutInflater.from(viewGroup.getContext());
        View inflate = from.inflate(R.layout.item_flag, viewGroup, false);
        if (inflate != null) {
            return new FlagImageBinder(new FlagItemBinding((ImageView) inflate));
        }
        // Only reached when inflation yields null; l_2.l gets "rootView" and, if it returns, no
        // holder is made.
        l_2.l("rootView");
        return null;
    }

    public FlagAdapter(DiffUtil.ItemCallback config) {
        super(config);
    }
}
