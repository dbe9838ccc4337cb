/*
 * Moves an Option in and out of an Android Parcel for the Parceler library, as its identity key
 * followed by id, value and text. writeToParcel and createFromParcel each start an empty
 * IdentityCollection. Question$$Parcelable instead calls the static write and read directly with
 * its own collection, so an Option repeated in a question's list is written once and read back as
 * one shared instance.
 */
package no.zenroria.depresjonsappen.models;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Carries an Option across a Parcel; read takes the fields in the order write wrote them.
 */
public class Option$$Parcelable
    implements Parcelable, ParcelWrapper<no.zenroria.depresjonsappen.models.Option>
{

  private no.zenroria.depresjonsappen.models.Option option$$0;

  public Option$$Parcelable(no.zenroria.depresjonsappen.models.Option option$$2) {
    option$$0 = option$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    write(option$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(no.zenroria.depresjonsappen.models.Option option$$1, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // -1 means this option has not yet been written to this parcel; a known option gets only its
    // earlier key.
    int identity$$0 = identityMap$$0 . getKey(option$$1);
    if (identity$$0 != -1) {
      parcel$$0 . writeInt(identity$$0);
    } else {
      parcel$$0 . writeInt(identityMap$$0 . put(option$$1));
      // Both ints go first, then the string, and read must take them in exactly this order.
      parcel$$0 . writeInt(option$$1 . id);
      parcel$$0 . writeInt(option$$1 . value);
      parcel$$0 . writeString(option$$1 . text);
    }
  }

  public int describeContents() {
    return 0;
  }

  public no.zenroria.depresjonsappen.models.Option getParcel() {
    return option$$0;
  }

  public static final android.os.Parcelable.Creator<no.zenroria.depresjonsappen.models.Option$$Parcelable> CREATOR = new android.os.Parcelable.Creator<no.zenroria.depresjonsappen.models.Option$$Parcelable>() {


    public no.zenroria.depresjonsappen.models.Option$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new no.zenroria.depresjonsappen.models.Option$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    public no.zenroria.depresjonsappen.models.Option$$Parcelable[] newArray(int size) {
      return new no.zenroria.depresjonsappen.models.Option$$Parcelable[size];
    }

  };

  public static no.zenroria.depresjonsappen.models.Option read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 . readInt();
    // A key seen before means no fields follow, and the existing object is returned. If that key
    // is still reserved, it signals a loop and throws.
    if (identityMap$$1 . containsKey(identity$$1)) {
      if (identityMap$$1 . isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((no.zenroria.depresjonsappen.models.Option) identityMap$$1 . get(identity$$1));
    }
    // The empty option is stored under a reserved key first. Once filled, it is also stored under
    // the key read from the parcel.
    int key$$0 = identityMap$$1 . reserve();
    no.zenroria.depresjonsappen.models.Option option$$3 = new no.zenroria.depresjonsappen.models.Option();
    identityMap$$1 . put(key$$0, option$$3);
    option$$3 . id = parcel$$2 . readInt();
    option$$3 . value = parcel$$2 . readInt();
    option$$3 . text = parcel$$2 . readString();
    identityMap$$1 . put(identity$$1, option$$3);
    return option$$3;
  }

}
