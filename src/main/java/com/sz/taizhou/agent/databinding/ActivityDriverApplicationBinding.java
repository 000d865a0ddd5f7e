/*
 * Gives typed access to the thirty public fields of the activity_driver_application layout, one of
 * which is the included toolbar's binding, so screen code can read and fill the form without its
 * own id lookups. Both inflate overloads end in bind. bind walks the ids in the same order as the
 * fields, stops at the first one that is absent, and throws a NullPointerException naming it. Only
 * when all thirty lookups succeed does bind call the private constructor, so no field of a built
 * instance is null. The root must be a LinearLayout, or the cast in bind throws
 * ClassCastException.
 */
package com.sz.taizhou.agent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.sz.taizhou.agent.R;

public final class ActivityDriverApplicationBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot, which narrows the return type to LinearLayout so callers
   * need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etBrandCompany;

  /**
   * Typed TextView even though most siblings with the same prefix are EditText. etDriverName and
   * etPhone are typed the same way, so callers get only TextView methods through these three
   * fields.
   */
  @NonNull
  public final TextView etCertificateNo;

  @NonNull
  public final EditText etCustomsNo;

  @NonNull
  public final TextView etDriverName;

  @NonNull
  public final EditText etDrivingNo;

  @NonNull
  public final EditText etHkPhone;

  @NonNull
  public final EditText etHkPlateNumber;

  @NonNull
  public final TextView etPhone;

  @NonNull
  public final EditText etPlateNumber;

  @NonNull
  public final EditText etRoadTransportNo;

  @NonNull
  public final EditText etWeight;

  @NonNull
  public final ImageView ivDriverA;

  @NonNull
  public final ImageView ivDriverB;

  @NonNull
  public final ImageView ivDriverDriving;

  @NonNull
  public final ImageView ivDriverRoadTransport;

  @NonNull
  public final ImageView ivDriverTravel;

  @NonNull
  public final ImageView ivPw;

  /**
   * Bound from the id rb_1, just as rb2 is bound from rb_2; both field names drop the underscore.
   */
  @NonNull
  public final RadioButton rb1;

  @NonNull
  public final RadioButton rb2;

  @NonNull
  public final RadioGroup rg;

  /**
   * Holds the ToolbarBinding that bind builds from the toolbar view, not the raw view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView tvApplicationSubmit;

  @NonNull
  public final TextView tvAuditStatus;

  @NonNull
  public final TextView tvCertificateType;

  @NonNull
  public final TextView tvCertificateValidity;

  @NonNull
  public final TextView tvDrivingLicence;

  @NonNull
  public final TextView tvPublishFirst;

  @NonNull
  public final TextView tvRoadTransport;

  @NonNull
  public final TextView tvTravelDate;

  @NonNull
  public final TextView tvTruckTypeName;

  /**
   * Only assigns fields, since every argument has already passed a null check in bind. Many
   * parameters share a type, so the argument order in bind's final call must match this list
   * exactly. A swapped pair would still compile but would bind the wrong view.
   */
  private ActivityDriverApplicationBinding(@NonNull LinearLayout rootView,
      @NonNull EditText etBrandCompany, @NonNull TextView etCertificateNo,
      @NonNull EditText etCustomsNo, @NonNull TextView etDriverName, @NonNull EditText etDrivingNo,
      @NonNull EditText etHkPhone, @NonNull EditText etHkPlateNumber, @NonNull TextView etPhone,
      @NonNull EditText etPlateNumber, @NonNull EditText etRoadTransportNo,
      @NonNull EditText etWeight, @NonNull ImageView ivDriverA, @NonNull ImageView ivDriverB,
      @NonNull ImageView ivDriverDriving, @NonNull ImageView ivDriverRoadTransport,
      @NonNull ImageView ivDriverTravel, @NonNull ImageView ivPw, @NonNull RadioButton rb1,
      @NonNull RadioButton rb2, @NonNull RadioGroup rg, @NonNull ToolbarBinding toolbar,
      @NonNull TextView tvApplicationSubmit, @NonNull TextView tvAuditStatus,
      @NonNull TextView tvCertificateType, @NonNull TextView tvCertificateValidity,
      @NonNull TextView tvDrivingLicence, @NonNull TextView tvPublishFirst,
      @NonNull TextView tvRoadTransport, @NonNull TextView tvTravelDate,
      @NonNull TextView tvTruckTypeName) {
    this.rootView = rootView;
    this.etBrandCompany = etBrandCompany;
    this.etCertificateNo = etCertificateNo;
    this.etCustomsNo = etCustomsNo;
    this.etDriverName = etDriverName;
    this.etDrivingNo = etDrivingNo;
    this.etHkPhone = etHkPhone;
    this.etHkPlateNumber = etHkPlateNumber;
    this.etPhone = etPhone;
    this.etPlateNumber = etPlateNumber;
    this.etRoadTransportNo = etRoadTransportNo;
    this.etWeight = etWeight;
    this.ivDriverA = ivDriverA;
    this.ivDriverB = ivDriverB;
    this.ivDriverDriving = ivDriverDriving;
    this.ivDriverRoadTransport = ivDriverRoadTransport;
    this.ivDriverTravel = ivDriverTravel;
    this.ivPw = ivPw;
    this.rb1 = rb1;
    this.rb2 = rb2;
    this.rg = rg;
    this.toolbar = toolbar;
    this.tvApplicationSubmit = tvApplicationSubmit;
    this.tvAuditStatus = tvAuditStatus;
    this.tvCertificateType = tvCertificateType;
    this.tvCertificateValidity = tvCertificateValidity;
    this.tvDrivingLicence = tvDrivingLicence;
    this.tvPublishFirst = tvPublishFirst;
    this.tvRoadTransport = tvRoadTransport;
    this.tvTravelDate = tvTravelDate;
    this.tvTruckTypeName = tvTruckTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDriverApplicationBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no layout params from a parent and no attaching; the root comes back
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDriverApplicationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach always false and adds the root manually when requested, so bind always
    // receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_driver_application, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDriverApplicationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view for the error below.
    int id;
    // id is reassigned before each lookup, so at any break it names the view that just failed. A
    // new view added here needs its id set first and its null check right after.
    missingId: {
      id = R.id.etBrandCompany;
      EditText etBrandCompany = ViewBindings.findChildViewById(rootView, id);
      if (etBrandCompany == null) {
        break missingId;
      }

      id = R.id.etCertificateNo;
      TextView etCertificateNo = ViewBindings.findChildViewById(rootView, id);
      if (etCertificateNo == null) {
        break missingId;
      }

      id = R.id.etCustomsNo;
      EditText etCustomsNo = ViewBindings.findChildViewById(rootView, id);
      if (etCustomsNo == null) {
        break missingId;
      }

      id = R.id.etDriverName;
      TextView etDriverName = ViewBindings.findChildViewById(rootView, id);
      if (etDriverName == null) {
        break missingId;
      }

      id = R.id.etDrivingNo;
      EditText etDrivingNo = ViewBindings.findChildViewById(rootView, id);
      if (etDrivingNo == null) {
        break missingId;
      }

      id = R.id.etHkPhone;
      EditText etHkPhone = ViewBindings.findChildViewById(rootView, id);
      if (etHkPhone == null) {
        break missingId;
      }

      id = R.id.etHkPlateNumber;
      EditText etHkPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHkPlateNumber == null) {
        break missingId;
      }

      id = R.id.etPhone;
      TextView etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.etPlateNumber;
      EditText etPlateNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPlateNumber == null) {
        break missingId;
      }

      id = R.id.etRoadTransportNo;
      EditText etRoadTransportNo = ViewBindings.findChildViewById(rootView, id);
      if (etRoadTransportNo == null) {
        break missingId;
      }

      id = R.id.etWeight;
      EditText etWeight = ViewBindings.findChildViewById(rootView, id);
      if (etWeight == null) {
        break missingId;
      }

      id = R.id.ivDriverA;
      ImageView ivDriverA = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverA == null) {
        break missingId;
      }

      id = R.id.ivDriverB;
      ImageView ivDriverB = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverB == null) {
        break missingId;
      }

      id = R.id.ivDriverDriving;
      ImageView ivDriverDriving = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverDriving == null) {
        break missingId;
      }

      id = R.id.ivDriverRoadTransport;
      ImageView ivDriverRoadTransport = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverRoadTransport == null) {
        break missingId;
      }

      id = R.id.ivDriverTravel;
      ImageView ivDriverTravel = ViewBindings.findChildViewById(rootView, id);
      if (ivDriverTravel == null) {
        break missingId;
      }

      id = R.id.ivPw;
      ImageView ivPw = ViewBindings.findChildViewById(rootView, id);
      if (ivPw == null) {
        break missingId;
      }

      id = R.id.rb_1;
      RadioButton rb1 = ViewBindings.findChildViewById(rootView, id);
      if (rb1 == null) {
        break missingId;
      }

      id = R.id.rb_2;
      RadioButton rb2 = ViewBindings.findChildViewById(rootView, id);
      if (rb2 == null) {
        break missingId;
      }

      id = R.id.rg;
      RadioGroup rg = ViewBindings.findChildViewById(rootView, id);
      if (rg == null) {
        break missingId;
      }

      // Looked up as a plain View because only ToolbarBinding.bind consumes it; the field keeps
      // the resulting binding.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view itself was found. Anything this call throws leaves the
      // method directly, without going through the message built below.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.tvApplicationSubmit;
      TextView tvApplicationSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvApplicationSubmit == null) {
        break missingId;
      }

      id = R.id.tvAuditStatus;
      TextView tvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tvCertificateType;
      TextView tvCertificateType = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateType == null) {
        break missingId;
      }

      id = R.id.tvCertificateValidity;
      TextView tvCertificateValidity = ViewBindings.findChildViewById(rootView, id);
      if (tvCertificateValidity == null) {
        break missingId;
      }

      id = R.id.tvDrivingLicence;
      TextView tvDrivingLicence = ViewBindings.findChildViewById(rootView, id);
      if (tvDrivingLicence == null) {
        break missingId;
      }

      id = R.id.tvPublishFirst;
      TextView tvPublishFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvPublishFirst == null) {
        break missingId;
      }

      id = R.id.tvRoadTransport;
      TextView tvRoadTransport = ViewBindings.findChildViewById(rootView, id);
      if (tvRoadTransport == null) {
        break missingId;
      }

      id = R.id.tvTravelDate;
      TextView tvTravelDate = ViewBindings.findChildViewById(rootView, id);
      if (tvTravelDate == null) {
        break missingId;
      }

      id = R.id.tvTruckTypeName;
      TextView tvTruckTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTruckTypeName == null) {
        break missingId;
      }

      // The arguments follow the constructor's parameter order, with binding_toolbar filling the
      // toolbar slot between rg and tvApplicationSubmit.
      return new ActivityDriverApplicationBinding((LinearLayout) rootView, etBrandCompany,
          etCertificateNo, etCustomsNo, etDriverName, etDrivingNo, etHkPhone, etHkPlateNumber,
          etPhone, etPlateNumber, etRoadTransportNo, etWeight, ivDriverA, ivDriverB, ivDriverDriving,
          ivDriverRoadTransport, ivDriverTravel, ivPw, rb1, rb2, rg, binding_toolbar,
          tvApplicationSubmit, tvAuditStatus, tvCertificateType, tvCertificateValidity,
          tvDrivingLicence, tvPublishFirst, tvRoadTransport, tvTravelDate, tvTruckTypeName);
    }
    // getResourceName yields the full package:id/name form. For example, if the layout lacks both
    // ivPw and tvTravelDate, the walk breaks at ivPw and the message names only ivPw. The later
    // gap shows up only once the earlier one is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
