package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import neo.android.ctscroge.tjb.R;

/**
 * View binding for layout sleep_charge.xml, written as the build tool would generate it.
 */
public final class SleepChargeBinding implements ViewBinding {
    @NonNull
    private final GridLayout rootView;

    @NonNull
    public final ImageView track1;

    @NonNull
    public final ImageView track2;

    @NonNull
    public final ImageView track3;

    @NonNull
    public final ImageView track4;

    @NonNull
    public final ImageView track5;

    @NonNull
    public final ImageView track6;

    private SleepChargeBinding(@NonNull GridLayout rootView, @NonNull ImageView track1, @NonNull ImageView track2, @NonNull ImageView track3, @NonNull ImageView track4, @NonNull ImageView track5, @NonNull ImageView track6) {
        this.rootView = rootView;
        this.track1 = track1;
        this.track2 = track2;
        this.track3 = track3;
        this.track4 = track4;
        this.track5 = track5;
        this.track6 = track6;
    }

    @Override
    @NonNull
    public GridLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SleepChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.sleep_charge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return new SleepChargeBinding((GridLayout) root, root.findViewById(R.id.track1), root.findViewById(R.id.track2), root.findViewById(R.id.track3), root.findViewById(R.id.track4), root.findViewById(R.id.track5), root.findViewById(R.id.track6));
    }
}
