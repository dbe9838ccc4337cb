/*
 * Wraps a Step so Android can carry it in an Intent or Bundle and rebuild it. writeToParcel and
 * the CREATOR each start a fresh IdentityCollection, so keys only hold within one parcel, and call
 * the static write and read, which the parcel code of objects holding a Step can also call. A Step
 * written twice in one parcel is written the second time as its key alone, and read hands back the
 * object it built before, so shared references stay shared. Instructions go through
 * Instruction$$Parcelable with the same identity map.
 */
package no.zenroria.depresjonsappen.models;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries a Step across a Parcel; read takes the fields in the order write wrote them.
 */
public class Step$$Parcelable
    implements Parcelable, ParcelWrapper<no.zenroria.depresjonsappen.models.Step>
{

  private no.zenroria.depresjonsappen.models.Step step$$0;

  public Step$$Parcelable(no.zenroria.depresjonsappen.models.Step step$$2) {
    step$$0 = step$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(step$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(no.zenroria.depresjonsappen.models.Step step$$1, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    int identity$$0 = identityMap$$0 . getKey(step$$1);
    if (identity$$0 != -1) {
      parcel$$0 . writeInt(identity$$0);
    } else {
      // First time this Step is seen: put registers it and returns its new key. Example: id 4 with
      // two instructions writes key, 4, title, 2, then two instruction records.
      parcel$$0 . writeInt(identityMap$$0 . put(step$$1));
      parcel$$0 . writeInt(step$$1 . id);
      parcel$$0 . writeString(step$$1 . title);
      if (step$$1 . instructions == null) {
        // -1 marks a null list, so read restores null; an empty list writes 0 and reads back as an
        // empty list, keeping the two apart.
        parcel$$0 . writeInt(-1);
      } else {
        parcel$$0 . writeInt(step$$1 . instructions . size());
        for (no.zenroria.depresjonsappen.models.Instruction instruction$$1 : step$$1 . instructions) {
          no.zenroria.depresjonsappen.models.Instruction$$Parcelable.write(instruction$$1, parcel$$0, flags, identityMap$$0);
        }
      }
    }
  }

  public int describeContents() {
    return 0;
  }

  public no.zenroria.depresjonsappen.models.Step getParcel() {
    return step$$0;
  }

  /**
   * Android finds this public static field by the name CREATOR to rebuild the wrapper from a
   * parcel.
   */
  public static final android.os.Parcelable.Creator<no.zenroria.depresjonsappen.models.Step$$Parcelable> CREATOR = new android.os.Parcelable.Creator<no.zenroria.depresjonsappen.models.Step$$Parcelable>() {


    public no.zenroria.depresjonsappen.models.Step$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new no.zenroria.depresjonsappen.models.Step$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    public no.zenroria.depresjonsappen.models.Step$$Parcelable[] newArray(int size) {
      return new no.zenroria.depresjonsappen.models.Step$$Parcelable[size];
    }

  };

  public static no.zenroria.depresjonsappen.models.Step read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 . readInt();
    if (identityMap$$1 . containsKey(identity$$1)) {
      if (identityMap$$1 . isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((no.zenroria.depresjonsappen.models.Step) identityMap$$1 . get(identity$$1));
    }
    // The new Step is registered under a reserved key before its instructions are read, so a
    // reference back to it met inside them can resolve; the key read from the parcel is bound to
    // it at the end.
    int key$$0 = identityMap$$1 . reserve();
    no.zenroria.depresjonsappen.models.Step step$$3 = new no.zenroria.depresjonsappen.models.Step();
    identityMap$$1 . put(key$$0, step$$3);
    step$$3 . id = parcel$$2 . readInt();
    step$$3 . title = parcel$$2 . readString();
    int count$$0 = parcel$$2 . readInt();
    java.util.ArrayList<no.zenroria.depresjonsappen.models.Instruction> list$$0;
    if (count$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<no.zenroria.depresjonsappen.models.Instruction>(count$$0);
      for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
        list$$0 . add(no.zenroria.depresjonsappen.models.Instruction$$Parcelable.read(parcel$$2, identityMap$$1));
      }
    }
    step$$3 . instructions = list$$0;
    identityMap$$1 . put(identity$$1, step$$3);
    return step$$3;
  }

}
