/*
 * Wraps a Survey for passing through a Parcel. writeToParcel and the CREATOR each start a new
 * IdentityCollection and call the static write and read. A Survey written again in the same parcel
 * goes out as its key alone and reads back as the same object. Each question goes through
 * Question$$Parcelable with the shared identity map, so a question met twice also stays one
 * object.
 */
package no.zenroria.depresjonsappen.models;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a Survey across a Parcel; read takes the fields in the order write wrote them.
 */
public class Survey$$Parcelable
    implements Parcelable, ParcelWrapper<no.zenroria.depresjonsappen.models.Survey>
{

  private no.zenroria.depresjonsappen.models.Survey survey$$0;

  public Survey$$Parcelable(no.zenroria.depresjonsappen.models.Survey survey$$2) {
    survey$$0 = survey$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(survey$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(no.zenroria.depresjonsappen.models.Survey survey$$1, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 . getKey(survey$$1);
    if (identity$$0 != -1) {
      parcel$$0 . writeInt(identity$$0);
    } else {
      // put gives the Survey its key; id, title and the question count follow. Example: a survey
      // with three questions writes key, id, title, 3, then three question records.
      parcel$$0 . writeInt(identityMap$$0 . put(survey$$1));
      parcel$$0 . writeInt(survey$$1 . id);
      parcel$$0 . writeString(survey$$1 . title);
      if (survey$$1 . questions == null) {
        // A null list writes -1 and reads back as null; an empty list writes 0 and reads back as
        // an empty ArrayList.
        parcel$$0 . writeInt(-1);
      } else {
        parcel$$0 . writeInt(survey$$1 . questions . size());
        for (no.zenroria.depresjonsappen.models.Question question$$1 : survey$$1 . questions) {
          no.zenroria.depresjonsappen.models.Question$$Parcelable.write(question$$1, parcel$$0, flags, identityMap$$0);
        }
      }
    }
  }

  public int describeContents() {
    return 0;
  }

  public no.zenroria.depresjonsappen.models.Survey getParcel() {
    return survey$$0;
  }

  public static final android.os.Parcelable.Creator<no.zenroria.depresjonsappen.models.Survey$$Parcelable> CREATOR = new android.os.Parcelable.Creator<no.zenroria.depresjonsappen.models.Survey$$Parcelable>() {


    public no.zenroria.depresjonsappen.models.Survey$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new no.zenroria.depresjonsappen.models.Survey$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    public no.zenroria.depresjonsappen.models.Survey$$Parcelable[] newArray(int size) {
      return new no.zenroria.depresjonsappen.models.Survey$$Parcelable[size];
    }

  };

  public static no.zenroria.depresjonsappen.models.Survey read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 . readInt();
    // A known key means this Survey was already read in this parcel; if that key is still
    // reserved, the Survey is one still being built, and the read stops with an exception.
    if (identityMap$$1 . containsKey(identity$$1)) {
      if (identityMap$$1 . isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((no.zenroria.depresjonsappen.models.Survey) identityMap$$1 . get(identity$$1));
    }
    // The new Survey is registered under a reserved key before its questions are read, then bound
    // to the parcel's key at the end.
    int key$$0 = identityMap$$1 . reserve();
    no.zenroria.depresjonsappen.models.Survey survey$$3 = new no.zenroria.depresjonsappen.models.Survey();
    identityMap$$1 . put(key$$0, survey$$3);
    survey$$3 . id = parcel$$2 . readInt();
    survey$$3 . title = parcel$$2 . readString();
    int count$$0 = parcel$$2 . readInt();
    java.util.ArrayList<no.zenroria.depresjonsappen.models.Question> list$$0;
    if (count$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<no.zenroria.depresjonsappen.models.Question>(count$$0);
      for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
        list$$0 . add(no.zenroria.depresjonsappen.models.Question$$Parcelable.read(parcel$$2, identityMap$$1));
      }
    }
    survey$$3 . questions = list$$0;
    identityMap$$1 . put(identity$$1, survey$$3);
    return survey$$3;
  }

}
