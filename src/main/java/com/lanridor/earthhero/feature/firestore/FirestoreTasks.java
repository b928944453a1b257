/*
 * Writes the signed-in user's profile and emissions history to Firestore and keeps the local
 * shared-preferences copy in step. saveProfile merges email, names and a language name into the
 * Users document keyed by the Firebase Auth uid. saveCurrentUserInformation loads the stored
 * UserInformation and stamps it with the system locale. It then appends the current emissions
 * through recordCurrentUserEmissions, saves the object back to shared preferences and writes the
 * mapped result to a UserProfile subdocument under the same uid. Firestore writes run
 * asynchronously, and their outcome only reaches the log.
 */
package com.lanridor.earthhero.feature.firestore;

import android.content.res.Resources;
import android.os.Build;

import com.lanridor.earthhero.data.model.Emissions;
import com.lanridor.earthhero.data.model.UserInformation;
import com.lanridor.earthhero.data.user.SharedPrefsUserInfoRepository;
import com.lanridor.earthhero.feature.calculator.EmissionsCalculator;
import com.lanridor.earthhero.util.SimplifiedDateTimeMilliSince1970;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.SetOptions;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import timber.log.Timber;

public class FirestoreTasks {
  /**
   * Tag passed to Timber for every log line of this class.
   */
  private static String TAG = "FirestoreTasks";

  /**
   * The class offers static helpers only; the throwing constructor also makes reflective
   * instantiation fail.
   */
  private FirestoreTasks() {
    throw new IllegalStateException("No instances!");
  }

  /**
   * Saves user profile to Firestore
   *
   * @param email          user's email
   * @param firstName      user's firstname
   * @param lastName       user's lastname
   */
  public static void saveProfile(final String email, final String firstName, final String lastName) {
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    String uuid;
    FirebaseAuth auth = FirebaseAuth.getInstance();
    FirebaseUser user = auth.getCurrentUser();
    // With no signed-in user the error is logged and nothing is written.
    if (user == null) {
      Timber.tag(TAG).e("Error getting uid");
      return;
    } else {
      uuid = user.getUid();
    }

    // The default locale's language code is mapped to an English language name, e.g. a default
    // locale of fr_CA gives "fr" and so "French"; codes outside the ten listed cases store an
    // empty string. Indonesian is matched as "in", the older code that Java's Locale reports for
    // it.
    String language;
    switch (Locale.getDefault().getLanguage()) {
      case "el":
        language = "Greek"; break;
      case "de":
        language = "German"; break;
      case "en":
        language = "English"; break;
      case "fr":
        language = "French"; break;
      case "hu":
        language = "Hungarian"; break;
      case "in":
        language = "Indonesian"; break;
      case "it":
        language = "Italian"; break;
      case "ja":
        language = "Japanese"; break;
      case "pt":
        language = "Portuguese"; break;
      case "es":
        language = "Spanish"; break;
      default:
        language = "";
    }
    // Only these four fields are sent, and SetOptions.merge below leaves any other fields already
    // in Users/{uid} in place.
    Map<String, Object> userData = new HashMap<>();
    userData.put("email", email);
    userData.put("first_name", firstName);
    userData.put("last_name", lastName);
    userData.put("language", language);

    // Copies captured by the success-listener lambda for its log message.
    final String uidFinal = uuid;
    final String languageFinal = language;
    // A failed write is logged and not retried.
    db.collection("Users").document(uuid).set(userData, SetOptions.merge())
        .addOnSuccessListener((unused) -> Timber.tag(TAG).d("DocumentSnapshot successfully written with uid, name, language: " + uidFinal + " " + firstName + " " + lastName + " " + languageFinal))
        .addOnFailureListener((err) -> Timber.tag(TAG).w(err, "Error writing document"));
  }

  /**
   * Precondition: a user must be signed in, because the result of getCurrentUser is dereferenced
   * directly.
   */
  public static String getCurrentUserId() {
    FirebaseAuth auth = FirebaseAuth.getInstance();
    FirebaseUser user = auth.getCurrentUser();
    return user.getUid();
  }

  /**
   * Returns the UserInformation held by the shared-preferences repository singleton and does not
   * read Firestore.
   */
  public static UserInformation getUserInformation() {
    return SharedPrefsUserInfoRepository.instance().get();
  }

  /**
   * Order matters: the language and the new emissions entries are set on the stored object before
   * it is saved locally and mapped for Firestore, so both copies carry the same timings. Like
   * getCurrentUserId, it needs a signed-in user.
   */
  public static void saveCurrentUserInformation() {
    final UserInformation UserInformation = SharedPrefsUserInfoRepository.instance().get();
    // On API 24 (N) and later the first entry of the system configuration's locale list is used,
    // with a fallback to the default locale if that lookup throws. Older releases read the single
    // locale field.
    Locale currentLocale = null;
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      try {
        currentLocale = Resources.getSystem().getConfiguration().getLocales().get(0);
      } catch (Exception e) {
        currentLocale = Locale.getDefault();
      }
    } else {
      currentLocale = Resources.getSystem().getConfiguration().locale;
    }
    // Locale.toString gives the full form, e.g. "en_US", unlike the English language names that
    // saveProfile writes.
    UserInformation.setUserLanguage(currentLocale.toString());
    // recordCurrentUserEmissions changes and returns the same instance, so toSave and
    // UserInformation refer to one object here.
    UserInformation toSave = recordCurrentUserEmissions(UserInformation);
    SharedPrefsUserInfoRepository.instance().save(UserInformation);
    FirebaseFirestore db = FirebaseFirestore.getInstance();
    String uuid = FirebaseAuth.getInstance().getCurrentUser().getUid();

    // Without SetOptions.merge this set replaces the whole Users/{uid}/UserProfile/{uid} document
    // with the mapped fields.
    Map<String, Object> mapToSave = FirestoreMapParsing.createProfileDataToSaveArray(toSave);
    db.collection("Users").document(uuid).collection("UserProfile").document(uuid).set(mapToSave)
        .addOnSuccessListener(unused -> Timber.tag(TAG).d("User Profile DocumentSnapshot successfully written! User: %s", uuid))
        .addOnFailureListener(e -> {
          Timber.tag(TAG).w(e, "Error writing document");
        });
  }

  /**
   * Records the current emissions, total and per category, in the user's emissions timings
   *
   * @param userInformation to calculate emissions from
   * @return the same UserInformation with its emissions timings updated
   */
  public static UserInformation recordCurrentUserEmissions(UserInformation userInformation) {
    // The same timestamp, as a decimal string, keys the new entry in all eight timing maps, so one
    // call adds one aligned point to each series. A second call with an equal timestamp replaces
    // those entries instead of adding new ones.
    long simplifiedDateTimeMilliSince1970 = SimplifiedDateTimeMilliSince1970.getSimplifiedDateTimeMilliSince1970();
    Emissions emissions = EmissionsCalculator.userEmissions(userInformation);
    // The total is the seven category amounts minus offsets, e.g. air 100, vehicle 200, food 50,
    // electricity 30, other energy 20, new stuff 10, waste 5 and offsets 15 give 415 − 15 = 400.
    double total = emissions.airTravelkgCO2e + emissions.vehicleTravelkgCO2e + emissions.foodkgCO2e
        + emissions.electricitykgCO2e + emissions.otherEnergykgCO2e + emissions.newStuffkgCO2e + emissions.wastekgCO2e
        - emissions.offsetskgCO2e;

    // Each map is fetched, updated and passed back through its setter, so the new entry is kept
    // whether or not the getter hands out the stored map.
    Map<String, Double> timing = userInformation.getEmissionsTiming();
    timing.put(String.valueOf(simplifiedDateTimeMilliSince1970), total);
    userInformation.setEmissionsTiming(timing);

    Map<String, Double> timingVehicle = userInformation.getEmissionsTimingVehicle();
    timingVehicle.put(String.valueOf(simplifiedDateTimeMilliSince1970), emissions.vehicleTravelkgCO2e);
    userInformation.setEmissionsTimingVehicle(timingVehicle);

    Map<String, Double> timingAir = userInformation.getEmissionsTimingAir();
    timingAir.put(String.valueOf(simplifiedDateTimeMilliSince1970), emissions.airTravelkgCO2e);
    userInformation.setEmissionsTimingAir(timingAir);

    Map<String, Double> timingFood = userInformation.getEmissionsTimingFood();
    timingFood.put(String.valueOf(simplifiedDateTimeMilliSince1970), emissions.foodkgCO2e);
    userInformation.setEmissionsTimingFood(timingFood);

    // Energy has one series for both sources: electricity and other energy are summed, e.g. 30 +
    // 20 = 50 in the example above.
    Map<String, Double> timingEnergy = userInformation.getEmissionsTimingEnergy();
    timingEnergy.put(String.valueOf(simplifiedDateTimeMilliSince1970), emissions.electricitykgCO2e + emissions.otherEnergykgCO2e);
    userInformation.setEmissionsTimingEnergy(timingEnergy);

    Map<String, Double> timingStuff = userInformation.getEmissionsTimingStuff();
    timingStuff.put(String.valueOf(simplifiedDateTimeMilliSince1970), emissions.newStuffkgCO2e);
    userInformation.setEmissionsTimingStuff(timingStuff);

    Map<String, Double> timingWaste = userInformation.getEmissionsTimingWaste();
    timingWaste.put(String.valueOf(simplifiedDateTimeMilliSince1970), emissions.wastekgCO2e);
    userInformation.setEmissionsTimingWaste(timingWaste);

    // Offsets are recorded as their raw value, while the total above subtracts them.
    Map<String, Double> timingOffsets = userInformation.getEmissionsTimingOffsets();
    timingOffsets.put(String.valueOf(simplifiedDateTimeMilliSince1970), emissions.offsetskgCO2e);
    userInformation.setEmissionsTimingOffsets(timingOffsets);
    return userInformation;
  }
}
