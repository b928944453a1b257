/*
 * Binds the group-creation form's views to typed fields. inflate makes the layout and calls bind,
 * which looks up each required view by id in a fixed order, wraps the cover image container in its
 * own binding object, and builds the instance only when all lookups succeed. A missing id stops
 * bind with a NullPointerException that names it, so a binding that exists has every field set.
 * The input fields come with their TextInputLayout containers as separate fields, so the text and
 * the container can each be reached.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class FragmentGroupCreateBinding implements ViewBinding {
  /**
   * The layout's top view, cast to FrameLayout in bind; a root of another type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * A nested binding made from the container view, giving typed access to the views inside it.
   */
  @NonNull
  public final ModuleBrowseCreateGroupCoverImagesBinding coverImageContainer;

  @NonNull
  public final MaterialButton createGroupButton;

  /**
   * The editable field itself; textGroupDescriptionContainer below is the TextInputLayout around
   * it.
   */
  @NonNull
  public final TextInputEditText groupDescription;

  @NonNull
  public final TextInputEditText groupName;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextInputLayout textGroupDescriptionContainer;

  @NonNull
  public final TextInputLayout textGroupNameContainer;

  @NonNull
  public final AppCompatTextView textViewGroupDescription;

  @NonNull
  public final AppCompatTextView textViewGroupName;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Typed as plain TextView, so any TextView subclass under this id satisfies the lookup.
   */
  @NonNull
  public final TextView toolbarTitle;

  /**
   * Private so that instances come only from bind, once every view has been found.
   */
  private FragmentGroupCreateBinding(@NonNull FrameLayout rootView,
      @NonNull ModuleBrowseCreateGroupCoverImagesBinding coverImageContainer,
      @NonNull MaterialButton createGroupButton, @NonNull TextInputEditText groupDescription,
      @NonNull TextInputEditText groupName, @NonNull ScrollView scrollView,
      @NonNull TextInputLayout textGroupDescriptionContainer,
      @NonNull TextInputLayout textGroupNameContainer,
      @NonNull AppCompatTextView textViewGroupDescription,
      @NonNull AppCompatTextView textViewGroupName, @NonNull Toolbar toolbar,
      @NonNull TextView toolbarTitle) {
    this.rootView = rootView;
    this.coverImageContainer = coverImageContainer;
    this.createGroupButton = createGroupButton;
    this.groupDescription = groupDescription;
    this.groupName = groupName;
    this.scrollView = scrollView;
    this.textGroupDescriptionContainer = textGroupDescriptionContainer;
    this.textGroupNameContainer = textGroupNameContainer;
    this.textViewGroupDescription = textViewGroupDescription;
    this.textViewGroupName = textViewGroupName;
    this.toolbar = toolbar;
    this.toolbarTitle = toolbarTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGroupCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root gets no parent layout params, and the caller decides where
    // it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGroupCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens on the next line, and a true
    // flag with a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_group_create, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run top to bottom, so when several views are missing only the first in this order is
   * reported.
   */
  @NonNull
  public static FragmentGroupCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // On a failed lookup the break jumps past the return to the throw, and id still holds the id
    // that failed.
    missingId: {
      id = R.id.cover_image_container;
      View coverImageContainer = ViewBindings.findChildViewById(rootView, id);
      if (coverImageContainer == null) {
        break missingId;
      }
      // Built before the later lookups run, so the nested binding exists when the constructor
      // runs.
      ModuleBrowseCreateGroupCoverImagesBinding binding_coverImageContainer = ModuleBrowseCreateGroupCoverImagesBinding.bind(coverImageContainer);

      id = R.id.create_group_button;
      MaterialButton createGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (createGroupButton == null) {
        break missingId;
      }

      id = R.id.groupDescription;
      // The generic lookup casts on assignment; a view of another class under this id throws
      // ClassCastException here, not the missing-view error.
      TextInputEditText groupDescription = ViewBindings.findChildViewById(rootView, id);
      if (groupDescription == null) {
        break missingId;
      }

      id = R.id.groupName;
      TextInputEditText groupName = ViewBindings.findChildViewById(rootView, id);
      if (groupName == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.textGroupDescriptionContainer;
      TextInputLayout textGroupDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (textGroupDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.textGroupNameContainer;
      TextInputLayout textGroupNameContainer = ViewBindings.findChildViewById(rootView, id);
      if (textGroupNameContainer == null) {
        break missingId;
      }

      id = R.id.textViewGroupDescription;
      AppCompatTextView textViewGroupDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupDescription == null) {
        break missingId;
      }

      id = R.id.textViewGroupName;
      AppCompatTextView textViewGroupName = ViewBindings.findChildViewById(rootView, id);
      if (textViewGroupName == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_title;
      TextView toolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (toolbarTitle == null) {
        break missingId;
      }

      // All locals are non-null here, since any null lookup above would have broken out of the
      // block.
      return new FragmentGroupCreateBinding((FrameLayout) rootView, binding_coverImageContainer,
          createGroupButton, groupDescription, groupName, scrollView, textGroupDescriptionContainer,
          textGroupNameContainer, textViewGroupDescription, textViewGroupName, toolbar,
          toolbarTitle);
    }
    // The numeric id of the missing view becomes its resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
