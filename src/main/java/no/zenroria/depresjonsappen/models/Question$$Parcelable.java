/*
 * Writes and reads a Question to an Android Parcel in one fixed order: identity key, id, text,
 * feedback, the type as its enum name, then the option count and each Option. Options go through
 * Option$$Parcelable's static methods with the same IdentityCollection, so identity tracking
 * covers the question and all of its options together. writeToParcel and createFromParcel each
 * begin with an empty collection.
 */
package no.zenroria.depresjonsappen.models;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a Question across a Parcel; read takes the fields in the order write wrote them.
 */
public class Question$$Parcelable
    implements Parcelable, ParcelWrapper<no.zenroria.depresjonsappen.models.Question>
{

  private no.zenroria.depresjonsappen.models.Question question$$0;

  public Question$$Parcelable(no.zenroria.depresjonsappen.models.Question question$$2) {
    question$$0 = question$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(question$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(no.zenroria.depresjonsappen.models.Question question$$1, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 . getKey(question$$1);
    // A question already written to this parcel is sent as its key alone.
    if (identity$$0 != -1) {
      parcel$$0 . writeInt(identity$$0);
    } else {
      parcel$$0 . writeInt(identityMap$$0 . put(question$$1));
      parcel$$0 . writeInt(question$$1 . id);
      parcel$$0 . writeString(question$$1 . text);
      parcel$$0 . writeString(question$$1 . feedback);
      // The enum travels as its name, and a null type travels as a null string.
      java.lang.String type$$0 = ((question$$1 . type) == null) ? null : (question$$1 . type) . name();
      parcel$$0 . writeString(type$$0);
      if (question$$1 . options == null) {
        // -1 stands for a null list, which read can tell apart from 0 for an empty one.
        parcel$$0 . writeInt(-1);
      } else {
        // Example: a list of two options writes 2, then each option's key and, on its first
        // appearance, its id, value and text.
        parcel$$0 . writeInt(question$$1 . options . size());
        for (no.zenroria.depresjonsappen.models.Option option$$1 : question$$1 . options) {
          // Passing the shared map means an option that appears twice is written in full only
          // once.
          no.zenroria.depresjonsappen.models.Option$$Parcelable.write(option$$1, parcel$$0, flags, identityMap$$0);
        }
      }
    }
  }

  public int describeContents() {
    return 0;
  }

  public no.zenroria.depresjonsappen.models.Question getParcel() {
    return question$$0;
  }

  public static final android.os.Parcelable.Creator<no.zenroria.depresjonsappen.models.Question$$Parcelable> CREATOR = new android.os.Parcelable.Creator<no.zenroria.depresjonsappen.models.Question$$Parcelable>() {


    public no.zenroria.depresjonsappen.models.Question$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new no.zenroria.depresjonsappen.models.Question$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    public no.zenroria.depresjonsappen.models.Question$$Parcelable[] newArray(int size) {
      return new no.zenroria.depresjonsappen.models.Question$$Parcelable[size];
    }

  };

  public static no.zenroria.depresjonsappen.models.Question read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 . readInt();
    // An earlier key returns the object already built; a key that is still reserved means an
    // instance loop and throws instead.
    if (identityMap$$1 . containsKey(identity$$1)) {
      if (identityMap$$1 . isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((no.zenroria.depresjonsappen.models.Question) identityMap$$1 . get(identity$$1));
    }
    int key$$0 = identityMap$$1 . reserve();
    no.zenroria.depresjonsappen.models.Question question$$3 = new no.zenroria.depresjonsappen.models.Question();
    identityMap$$1 . put(key$$0, question$$3);
    // Each read here matches the write at the same position, so the two methods must change
    // together.
    question$$3 . id = parcel$$2 . readInt();
    question$$3 . text = parcel$$2 . readString();
    question$$3 . feedback = parcel$$2 . readString();
    String enum$$0 = parcel$$2 . readString();
    // valueOf throws IllegalArgumentException if the stored name is not a constant of
    // QuestionType.
    no.zenroria.depresjonsappen.models.Question.QuestionType type$$1 = (enum$$0 == null) ? null : Enum.valueOf(no.zenroria.depresjonsappen.models.Question.QuestionType . class, enum$$0);
    question$$3 . type = type$$1;
    int count$$0 = parcel$$2 . readInt();
    java.util.ArrayList<no.zenroria.depresjonsappen.models.Option> list$$0;
    // Any negative count, including the -1 written for null, restores a null list.
    if (count$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<no.zenroria.depresjonsappen.models.Option>(count$$0);
      for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
        // Each option is read with the shared map, so a repeated option comes back as the same
        // object.
        list$$0 . add(no.zenroria.depresjonsappen.models.Option$$Parcelable.read(parcel$$2, identityMap$$1));
      }
    }
    question$$3 . options = list$$0;
    // The question is stored under its parcel key only after every field, options included, has
    // been read.
    identityMap$$1 . put(identity$$1, question$$3);
    return question$$3;
  }

}
