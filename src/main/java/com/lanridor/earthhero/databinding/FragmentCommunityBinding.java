/*
 * Binds the views of the community screen layout to typed fields so callers can reach them without
 * their own lookups. Either inflate overload inflates the layout and hands the root to bind. bind
 * finds each required child by id in a fixed order, wraps the two nested container views in their
 * own binding objects, and only then builds the instance. The first id that cannot be found makes
 * bind throw, so a returned binding never has a null field. Instances are immutable: every field
 * is final and set once in the private constructor.
 */
package com.lanridor.earthhero.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lanridor.earthhero.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;

public final class FragmentCommunityBinding implements ViewBinding {
  /**
   * The layout's top view; bind casts the view it is given to LinearLayout, so a layout whose top
   * element is another type fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding object built from the container view, not the view itself; callers reach the
   * container's children through it.
   */
  @NonNull
  public final ModuleClimateGroupsBinding climateGroupsContainer;

  @NonNull
  public final AppCompatTextView contactUsClimateGroupsTextView;

  @NonNull
  public final MaterialButton createGroupButton;

  @NonNull
  public final Group createGroupFeature;

  @NonNull
  public final ModuleInviteBinding inviteGroupsContainer;

  @NonNull
  public final LinearLayout layoutMyGroups;

  @NonNull
  public final ShapeableImageView profile;

  @NonNull
  public final RecyclerView recycleViewMyGroupsList;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final AppCompatTextView subTitleStayTunedTextView;

  @NonNull
  public final AppCompatTextView textViewCommunitySubTitle;

  @NonNull
  public final AppCompatTextView textViewCommunityTitle;

  @NonNull
  public final AppCompatTextView textViewMyGroupsSubTitle;

  @NonNull
  public final AppCompatTextView textViewMyGroupsTitle;

  @NonNull
  public final AppCompatTextView title;

  @NonNull
  public final AppCompatTextView titleStayTunedTextView;

  @NonNull
  public final ConstraintLayout toolbar;

  /**
   * Private, so bind is the only way in; it runs only after every lookup has returned a non-null
   * view.
   */
  private FragmentCommunityBinding(@NonNull LinearLayout rootView,
      @NonNull ModuleClimateGroupsBinding climateGroupsContainer,
      @NonNull AppCompatTextView contactUsClimateGroupsTextView,
      @NonNull MaterialButton createGroupButton, @NonNull Group createGroupFeature,
      @NonNull ModuleInviteBinding inviteGroupsContainer, @NonNull LinearLayout layoutMyGroups,
      @NonNull ShapeableImageView profile, @NonNull RecyclerView recycleViewMyGroupsList,
      @NonNull ScrollView scrollView, @NonNull AppCompatTextView subTitleStayTunedTextView,
      @NonNull AppCompatTextView textViewCommunitySubTitle,
      @NonNull AppCompatTextView textViewCommunityTitle,
      @NonNull AppCompatTextView textViewMyGroupsSubTitle,
      @NonNull AppCompatTextView textViewMyGroupsTitle, @NonNull AppCompatTextView title,
      @NonNull AppCompatTextView titleStayTunedTextView, @NonNull ConstraintLayout toolbar) {
    this.rootView = rootView;
    this.climateGroupsContainer = climateGroupsContainer;
    this.contactUsClimateGroupsTextView = contactUsClimateGroupsTextView;
    this.createGroupButton = createGroupButton;
    this.createGroupFeature = createGroupFeature;
    this.inviteGroupsContainer = inviteGroupsContainer;
    this.layoutMyGroups = layoutMyGroups;
    this.profile = profile;
    this.recycleViewMyGroupsList = recycleViewMyGroupsList;
    this.scrollView = scrollView;
    this.subTitleStayTunedTextView = subTitleStayTunedTextView;
    this.textViewCommunitySubTitle = textViewCommunitySubTitle;
    this.textViewCommunityTitle = textViewCommunityTitle;
    this.textViewMyGroupsSubTitle = textViewMyGroupsSubTitle;
    this.textViewMyGroupsTitle = textViewMyGroupsTitle;
    this.title = title;
    this.titleStayTunedTextView = titleStayTunedTextView;
    this.toolbar = toolbar;
  }

  /**
   * Returns the exact view passed to bind, so a fragment can return it as its content view.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root element's layout_ attributes get no parent to turn them
   * into layout params; the caller must attach the view itself.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since parent.addView is then called directly
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static FragmentCommunityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; false keeps it
    // from attaching, because the attach is done on the next lines.
    View root = inflater.inflate(R.layout.fragment_community, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first required id it cannot find, in the order the
   * lookups are written below.
   */
  @NonNull
  public static FragmentCommunityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup breaks out of this labelled block on failure, so control reaches the throw
    // below only when a view is missing, and reaches the return only when all were found.
    missingId: {
      // id is set before each lookup so that, on a break, it still holds the id that failed and
      // the message can name it.
      id = R.id.climate_groups_container;
      // ViewBindings.findChildViewById searches beneath the root and returns null when nothing
      // matches, rather than throwing.
      View climateGroupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (climateGroupsContainer == null) {
        break missingId;
      }
      // The nested binding is built straight away, before the next lookup, so it is already made
      // when the constructor is called.
      ModuleClimateGroupsBinding binding_climateGroupsContainer = ModuleClimateGroupsBinding.bind(climateGroupsContainer);

      id = R.id.contact_us_climate_groups_text_view;
      // The return type is generic, so if the view found has a different class, a
      // ClassCastException is thrown at this assignment, not a missing-view error.
      AppCompatTextView contactUsClimateGroupsTextView = ViewBindings.findChildViewById(rootView, id);
      if (contactUsClimateGroupsTextView == null) {
        break missingId;
      }

      id = R.id.create_group_button;
      MaterialButton createGroupButton = ViewBindings.findChildViewById(rootView, id);
      if (createGroupButton == null) {
        break missingId;
      }

      id = R.id.create_group_feature;
      Group createGroupFeature = ViewBindings.findChildViewById(rootView, id);
      if (createGroupFeature == null) {
        break missingId;
      }

      id = R.id.invite_groups_container;
      View inviteGroupsContainer = ViewBindings.findChildViewById(rootView, id);
      if (inviteGroupsContainer == null) {
        break missingId;
      }
      ModuleInviteBinding binding_inviteGroupsContainer = ModuleInviteBinding.bind(inviteGroupsContainer);

      id = R.id.layoutMyGroups;
      LinearLayout layoutMyGroups = ViewBindings.findChildViewById(rootView, id);
      if (layoutMyGroups == null) {
        break missingId;
      }

      id = R.id.profile;
      ShapeableImageView profile = ViewBindings.findChildViewById(rootView, id);
      if (profile == null) {
        break missingId;
      }

      id = R.id.recycleViewMyGroupsList;
      RecyclerView recycleViewMyGroupsList = ViewBindings.findChildViewById(rootView, id);
      if (recycleViewMyGroupsList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.sub_title_stay_tuned_text_view;
      AppCompatTextView subTitleStayTunedTextView = ViewBindings.findChildViewById(rootView, id);
      if (subTitleStayTunedTextView == null) {
        break missingId;
      }

      id = R.id.textViewCommunitySubTitle;
      AppCompatTextView textViewCommunitySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommunitySubTitle == null) {
        break missingId;
      }

      id = R.id.textViewCommunityTitle;
      AppCompatTextView textViewCommunityTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewCommunityTitle == null) {
        break missingId;
      }

      id = R.id.textViewMyGroupsSubTitle;
      AppCompatTextView textViewMyGroupsSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyGroupsSubTitle == null) {
        break missingId;
      }

      id = R.id.textViewMyGroupsTitle;
      AppCompatTextView textViewMyGroupsTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewMyGroupsTitle == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.title_stay_tuned_text_view;
      AppCompatTextView titleStayTunedTextView = ViewBindings.findChildViewById(rootView, id);
      if (titleStayTunedTextView == null) {
        break missingId;
      }

      id = R.id.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast succeeds only for a LinearLayout root, matching the getRoot return type.
      return new FragmentCommunityBinding((LinearLayout) rootView, binding_climateGroupsContainer,
          contactUsClimateGroupsTextView, createGroupButton, createGroupFeature,
          binding_inviteGroupsContainer, layoutMyGroups, profile, recycleViewMyGroupsList,
          scrollView, subTitleStayTunedTextView, textViewCommunitySubTitle, textViewCommunityTitle,
          textViewMyGroupsSubTitle, textViewMyGroupsTitle, title, titleStayTunedTextView, toolbar);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a readable
    // name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
