package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import neo.android.ctscroge.tjb.R;

/**
 * View binding for layout item_charge_beep.xml, written as the build tool would generate it.
 */
public final class ItemChargeBeepBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivChargeBeepItem;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final ImageView ivPlay;

    @NonNull
    public final TextView tvSubtitle;

    @NonNull
    public final TextView tvDuration;

    private ItemChargeBeepBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChargeBeepItem, @NonNull TextView tvAction, @NonNull ImageView ivPlay, @NonNull TextView tvSubtitle, @NonNull TextView tvDuration) {
        this.rootView = rootView;
        this.ivChargeBeepItem = ivChargeBeepItem;
        this.tvAction = tvAction;
        this.ivPlay = ivPlay;
        this.tvSubtitle = tvSubtitle;
        this.tvDuration = tvDuration;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemChargeBeepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_charge_beep, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new ItemChargeBeepBinding((LinearLayout) root, root.findViewById(R.id.iv_charge_beep_item), root.findViewById(R.id.tv_action), root.findViewById(R.id.iv_play), root.findViewById(R.id.tv_subtitle), root.findViewById(R.id.tv_duration));
    }
}
