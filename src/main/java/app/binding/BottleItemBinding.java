package app.binding;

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
 * View binding for layout bottle_item.xml, written as the build tool would generate it.
 */
public final class BottleItemBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView bottleIcon;

    @NonNull
    public final TextView bottleDesc;

    @NonNull
    public final LinearLayout itemContainer;

    private BottleItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView bottleIcon, @NonNull TextView bottleDesc, @NonNull LinearLayout itemContainer) {
        this.rootView = rootView;
        this.bottleIcon = bottleIcon;
        this.bottleDesc = bottleDesc;
        this.itemContainer = itemContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BottleItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.bottle_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new BottleItemBinding((LinearLayout) root, root.findViewById(R.id.bottle_icon), root.findViewById(R.id.bottle_desc), root.findViewById(R.id.item_container));
    }
}
