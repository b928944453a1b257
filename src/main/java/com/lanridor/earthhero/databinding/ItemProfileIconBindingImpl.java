/*
 * Applies a ProfileIcon to a single ShapeableImageView through dirty flags. setProfileIcon stores
 * the icon, sets flag 0 and requests a rebind; invalidateAll sets flag 1. executeBindings takes
 * and clears the flags under a lock and then sets the image resource, stroke colour and stroke
 * width from the icon's selected state. The flags are the only state shared between the setters
 * and the binding pass, and the two meet only inside synchronized blocks.
 */
package com.lanridor.earthhero.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.lanridor.earthhero.R;
import com.lanridor.earthhero.ui.dashboard.settings.ProfileIcon;
import com.google.android.material.imageview.ShapeableImageView;

public class ItemProfileIconBindingImpl extends ItemProfileIconBinding {

    /**
     * Both lookup tables stay null: the layout has no included layouts and no extra views by id,
     * so mapBindings collects only the one bound view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemProfileIconBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests one binding slot; slot 0 is later cast to the image view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ItemProfileIconBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0, which matches onFieldChange ignoring every observable field.
        super(bindingComponent, root, 0
            , (ShapeableImageView) bindings[0]
            );
        // Clears the image view's tag before setRootTag stores the binding on the root.
        this.profileIconImage.setTag(null);
        setRootTag(root);
        // Marks everything dirty at construction, so the first pass draws the default, unselected
        // look even if no icon is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, but 0x2 still falls within the 0x3 mask, so the next
                // pass rewrites all three view properties.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from the setter or from invalidation.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and leaves the
        // binding untouched.
        if (1 == variableId) {
            setProfileIcon((com.lanridor.earthhero.ui.dashboard.settings.ProfileIcon) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileIcon(@Nullable com.lanridor.earthhero.ui.dashboard.settings.ProfileIcon ProfileIcon) {
        this.mProfileIcon = ProfileIcon;
        synchronized(this) {
            // Flag 0 marks the icon as changed; the lock keeps this update from being lost while
            // executeBindings is clearing the flags.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the flags inside one lock, so a setter that runs during this pass sets
        // new flags and causes another pass instead of being erased.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once so the whole pass uses the same icon even if the setter replaces it
        // meanwhile.
        ProfileIcon profileIcon = mProfileIcon;
        boolean profileIconIsSelected = false;
        int profileIconImageResource = 0;
        float profileIconIsSelectedStrokeWidth = 0f;
        int profileIconIsSelectedStrokeColor = 0;

        // The 0x3 mask covers flag 0 (new icon) and flag 1 (full invalidation); with neither set
        // the pass changes nothing.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null icon keeps the defaults: not selected and image resource 0.
                if (profileIcon != null) {
                    // read profileIcon.selected
                    profileIconIsSelected = profileIcon.isSelected();
                    // read profileIcon.image
                    profileIconImageResource = profileIcon.getImage();
                }

                if ((dirtyFlags & 0x3L) != 0) {
                    if (profileIconIsSelected) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }

                // read profileIcon.selected ? @dimen/standard_border_width : 0f
                if (profileIconIsSelected) {
                    // Only a selected icon gets the standard_border_width dimension; otherwise the
                    // width stays 0f and no border shows.
                    profileIconIsSelectedStrokeWidth = profileIconImage.getResources().getDimension(R.dimen.standard_border_width);
                }
                // read profileIcon.selected ? @color/colorEarthBase : @color/colorWaterDark
                profileIconIsSelectedStrokeColor = getColorFromResource(profileIconImage, ((profileIconIsSelected) ? (R.color.colorEarthBase) : (R.color.colorWaterDark)));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // For example, a selected icon gets its image, a colorEarthBase stroke and the
            // standard border width; an unselected one gets colorWaterDark and width 0; a null
            // icon gets resource 0 plus the unselected stroke.
            this.profileIconImage.setImageResource(profileIconImageResource);
            this.profileIconImage.setStrokeColor(Converters.convertColorToColorStateList(profileIconIsSelectedStrokeColor));
            this.profileIconImage.setStrokeWidth(profileIconIsSelectedStrokeWidth);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileIcon
        flag 1 (0x2L): null
        flags 2-5 (0x4L-0x20L): branches of profileIcon.selected
    flag mapping end*/
}
