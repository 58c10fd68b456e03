/*
 * Gives typed access to the seven views of the item_check_simple layout: a GridViewForScrollView,
 * an ImageView, a FrameLayout and four TextViews. inflate builds the layout and passes its root to
 * bind, which finds each view by id in order and returns the binding only when all seven exist;
 * otherwise it throws with the resource name of the first absent one. The binding keeps no state
 * beyond these final references.
 */
package com.norlania.marketing.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bigtotoro.widgets.gridview.GridViewForScrollView;
import com.norlania.marketing.R;

public final class ItemCheckSimpleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as GridViewForScrollView, so bind needs the view with id grid to be that class or a
     * subclass, or the cast throws ClassCastException.
     */
    @NonNull
    public final GridViewForScrollView grid;

    @NonNull
    public final ImageView layoutImg;

    @NonNull
    public final FrameLayout layoutVoice;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView tip;

    @NonNull
    public final TextView tvCorrect;

    @NonNull
    public final TextView username;

    private ItemCheckSimpleBinding(@NonNull LinearLayout rootView,
            @NonNull GridViewForScrollView grid, @NonNull ImageView layoutImg,
            @NonNull FrameLayout layoutVoice, @NonNull TextView time, @NonNull TextView tip,
            @NonNull TextView tvCorrect, @NonNull TextView username) {
        this.rootView = rootView;
        this.grid = grid;
        this.layoutImg = layoutImg;
        this.layoutVoice = layoutVoice;
        this.time = time;
        this.tip = tip;
        this.tvCorrect = tvCorrect;
        this.username = username;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCheckSimpleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent, so the row is created detached and without parent layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCheckSimpleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // When attachToParent is true, parent must be non-null; the view is added by addView after
        // inflation, and the inflater uses parent only for layout parameters.
        View root = inflater.inflate(R.layout.item_check_simple, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCheckSimpleBinding bind(@NonNull View rootView) {
        // The first missing view is reported by its resource name.
        int id;
        // Lookup order decides which absent view is named: if both layout_img and username are
        // missing, the block exits at layout_img with id still holding it, and username is never
        // searched.
        missingId: {
            id = R.id.grid;
            GridViewForScrollView grid = (GridViewForScrollView) rootView.findViewById(id);
            if (grid == null) {
                break missingId;
            }

            id = R.id.layout_img;
            ImageView layoutImg = (ImageView) rootView.findViewById(id);
            if (layoutImg == null) {
                break missingId;
            }

            id = R.id.layout_voice;
            FrameLayout layoutVoice = (FrameLayout) rootView.findViewById(id);
            if (layoutVoice == null) {
                break missingId;
            }

            id = R.id.time;
            TextView time = (TextView) rootView.findViewById(id);
            if (time == null) {
                break missingId;
            }

            id = R.id.tip;
            TextView tip = (TextView) rootView.findViewById(id);
            if (tip == null) {
                break missingId;
            }

            id = R.id.tv_correct;
            TextView tvCorrect = (TextView) rootView.findViewById(id);
            if (tvCorrect == null) {
                break missingId;
            }

            id = R.id.username;
            TextView username = (TextView) rootView.findViewById(id);
            if (username == null) {
                break missingId;
            }

            // Reached only after all seven lookups returned non-null; the root cast throws
            // ClassCastException if the top view is not a LinearLayout.
            return new ItemCheckSimpleBinding((LinearLayout) rootView, grid, layoutImg, layoutVoice,
                    time, tip, tvCorrect, username);
        }
        // The id held when the block exited is turned into its full resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
