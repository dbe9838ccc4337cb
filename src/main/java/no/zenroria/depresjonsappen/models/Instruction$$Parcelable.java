/*
 * Moves an Instruction in and out of an Android Parcel for the Parceler library. writeToParcel and
 * createFromParcel each start an empty IdentityCollection and call the static write and read,
 * which share one layout: an identity key, then id, title, text, videoUrl and imageUrl. The
 * collection is a parameter of the static methods, so one instance met twice in a parcel is
 * written once and read back as the same object.
 */
package no.zenroria.depresjonsappen.models;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries an Instruction across a Parcel; read takes the fields in the order write wrote them.
 */
public class Instruction$$Parcelable
    implements Parcelable, ParcelWrapper<no.zenroria.depresjonsappen.models.Instruction>
{

  private no.zenroria.depresjonsappen.models.Instruction instruction$$0;

  public Instruction$$Parcelable(no.zenroria.depresjonsappen.models.Instruction instruction$$2) {
    instruction$$0 = instruction$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(instruction$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(no.zenroria.depresjonsappen.models.Instruction instruction$$1, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // getKey gives -1 for an instance not yet written to this parcel. Otherwise only its earlier
    // key goes out, and read maps that key back to the object already built.
    int identity$$0 = identityMap$$0 . getKey(instruction$$1);
    if (identity$$0 != -1) {
      parcel$$0 . writeInt(identity$$0);
    } else {
      // Example: writing the same Instruction twice produces key k and five fields, then key k
      // alone.
      parcel$$0 . writeInt(identityMap$$0 . put(instruction$$1));
      // These writes must follow the order read uses, line for line, so a field added here needs
      // the same position there.
      parcel$$0 . writeInt(instruction$$1 . id);
      parcel$$0 . writeString(instruction$$1 . title);
      parcel$$0 . writeString(instruction$$1 . text);
      parcel$$0 . writeString(instruction$$1 . videoUrl);
      parcel$$0 . writeString(instruction$$1 . imageUrl);
    }
  }

  public int describeContents() {
    return 0;
  }

  public no.zenroria.depresjonsappen.models.Instruction getParcel() {
    return instruction$$0;
  }

  public static final android.os.Parcelable.Creator<no.zenroria.depresjonsappen.models.Instruction$$Parcelable> CREATOR = new android.os.Parcelable.Creator<no.zenroria.depresjonsappen.models.Instruction$$Parcelable>() {


    public no.zenroria.depresjonsappen.models.Instruction$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new no.zenroria.depresjonsappen.models.Instruction$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    public no.zenroria.depresjonsappen.models.Instruction$$Parcelable[] newArray(int size) {
      return new no.zenroria.depresjonsappen.models.Instruction$$Parcelable[size];
    }

  };

  public static no.zenroria.depresjonsappen.models.Instruction read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 . readInt();
    // A known key means the instance was read earlier from this parcel, and no fields follow it.
    if (identityMap$$1 . containsKey(identity$$1)) {
      if (identityMap$$1 . isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((no.zenroria.depresjonsappen.models.Instruction) identityMap$$1 . get(identity$$1));
    }
    // The empty instance enters the map before its fields are read. Once filled, it is also stored
    // under the key taken from the parcel.
    int key$$0 = identityMap$$1 . reserve();
    // Relies on the no-argument constructor and on fields that are visible within the package.
    no.zenroria.depresjonsappen.models.Instruction instruction$$3 = new no.zenroria.depresjonsappen.models.Instruction();
    identityMap$$1 . put(key$$0, instruction$$3);
    instruction$$3 . id = parcel$$2 . readInt();
    instruction$$3 . title = parcel$$2 . readString();
    instruction$$3 . text = parcel$$2 . readString();
    instruction$$3 . videoUrl = parcel$$2 . readString();
    instruction$$3 . imageUrl = parcel$$2 . readString();
    identityMap$$1 . put(identity$$1, instruction$$3);
    return instruction$$3;
  }

}
