/*
 * Writes a Task into an Android Parcel and rebuilds it from one, together with its survey and both
 * step lists. write and read must handle the fields in exactly the same order: cancelFeedback,
 * dashboardFeedback, survey, successFeedback, id, title, type, introSteps, steps, parentId,
 * frequency, order. Nested Survey and Step calls share one IdentityCollection, which gives each
 * object an int key. An object met twice is written once and referred to later by its key, and
 * read returns the same instance for that key.
 */
package no.zenroria.depresjonsappen.models;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Task$$Parcelable
    implements Parcelable, ParcelWrapper<no.zenroria.depresjonsappen.models.Task>
{

  private no.zenroria.depresjonsappen.models.Task task$$0;

  public Task$$Parcelable(no.zenroria.depresjonsappen.models.Task task$$2) {
    task$$0 = task$$2;
  }

  public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
    // Each top-level write starts a fresh identity collection, so shared objects are tracked only
    // within this one parcel.
    write(task$$0, parcel$$0, flags, new org.parceler.IdentityCollection());
  }

  public static void write(no.zenroria.depresjonsappen.models.Task task$$1, android.os.Parcel parcel$$0, int flags, org.parceler.IdentityCollection identityMap$$0) {
    // getKey gives -1 for an object not yet written; for one already written, only its key goes
    // out and its fields are skipped.
    int identity$$0 = identityMap$$0 . getKey(task$$1);
    if (identity$$0 != -1) {
      parcel$$0 . writeInt(identity$$0);
    } else {
      // The new key goes out before the fields, so read can recognise this object when the same
      // key appears again later in the parcel.
      parcel$$0 . writeInt(identityMap$$0 . put(task$$1));
      parcel$$0 . writeString(task$$1 . cancelFeedback);
      parcel$$0 . writeString(task$$1 . dashboardFeedback);
      no.zenroria.depresjonsappen.models.Survey$$Parcelable.write(task$$1 . survey, parcel$$0, flags, identityMap$$0);
      parcel$$0 . writeString(task$$1 . successFeedback);
      parcel$$0 . writeInt(task$$1 . id);
      parcel$$0 . writeString(task$$1 . title);
      // The enum is stored as its constant name, or null. read turns it back with Enum.valueOf, so
      // a name with no matching TaskType constant would make it throw IllegalArgumentException.
      java.lang.String type$$0 = ((task$$1 . type) == null) ? null : (task$$1 . type) . name();
      parcel$$0 . writeString(type$$0);
      // A null list is written as count -1 and an empty one as count 0, so read can tell them
      // apart: -1 gives null and 0 gives an empty ArrayList.
      if (task$$1 . introSteps == null) {
        parcel$$0 . writeInt(-1);
      } else {
        parcel$$0 . writeInt(task$$1 . introSteps . size());
        for (no.zenroria.depresjonsappen.models.Step step$$1 : task$$1 . introSteps) {
          no.zenroria.depresjonsappen.models.Step$$Parcelable.write(step$$1, parcel$$0, flags, identityMap$$0);
        }
      }
      if (task$$1 . steps == null) {
        parcel$$0 . writeInt(-1);
      } else {
        parcel$$0 . writeInt(task$$1 . steps . size());
        for (no.zenroria.depresjonsappen.models.Step step$$2 : task$$1 . steps) {
          no.zenroria.depresjonsappen.models.Step$$Parcelable.write(step$$2, parcel$$0, flags, identityMap$$0);
        }
      }
      parcel$$0 . writeInt(task$$1 . parentId);
      parcel$$0 . writeInt(task$$1 . frequency);
      parcel$$0 . writeInt(task$$1 . order);
    }
  }

  public int describeContents() {
    // 0 means the parcel holds no file descriptors.
    return 0;
  }

  public no.zenroria.depresjonsappen.models.Task getParcel() {
    return task$$0;
  }

  /**
   * Android looks up this static CREATOR field to rebuild the wrapper; each createFromParcel call
   * uses its own new identity collection.
   */
  public static final android.os.Parcelable.Creator<no.zenroria.depresjonsappen.models.Task$$Parcelable> CREATOR = new android.os.Parcelable.Creator<no.zenroria.depresjonsappen.models.Task$$Parcelable>() {


    public no.zenroria.depresjonsappen.models.Task$$Parcelable createFromParcel(android.os.Parcel parcel$$1) {
      return new no.zenroria.depresjonsappen.models.Task$$Parcelable(read(parcel$$1, new org.parceler.IdentityCollection()));
    }

    public no.zenroria.depresjonsappen.models.Task$$Parcelable[] newArray(int size) {
      return new no.zenroria.depresjonsappen.models.Task$$Parcelable[size];
    }

  };

  public static no.zenroria.depresjonsappen.models.Task read(android.os.Parcel parcel$$2, org.parceler.IdentityCollection identityMap$$1) {
    int identity$$1 = parcel$$2 . readInt();
    if (identityMap$$1 . containsKey(identity$$1)) {
      // A key that is only reserved belongs to an object still being built, so meeting it again
      // means a reference cycle that this reader cannot finish.
      if (identityMap$$1 . isReserved(identity$$1)) {
        throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
      }
      return ((no.zenroria.depresjonsappen.models.Task) identityMap$$1 . get(identity$$1));
    }
    // The key is reserved and the empty Task is stored under it before any field is read, so
    // nested reads run while this object is already in the map.
    int key$$0 = identityMap$$1 . reserve();
    no.zenroria.depresjonsappen.models.Task task$$3 = new no.zenroria.depresjonsappen.models.Task();
    identityMap$$1 . put(key$$0, task$$3);
    task$$3 . cancelFeedback = parcel$$2 . readString();
    task$$3 . dashboardFeedback = parcel$$2 . readString();
    task$$3 . survey = no.zenroria.depresjonsappen.models.Survey$$Parcelable.read(parcel$$2, identityMap$$1);
    task$$3 . successFeedback = parcel$$2 . readString();
    task$$3 . id = parcel$$2 . readInt();
    task$$3 . title = parcel$$2 . readString();
    String enum$$0 = parcel$$2 . readString();
    no.zenroria.depresjonsappen.models.Task.TaskType type$$1 = (enum$$0 == null) ? null : Enum.valueOf(no.zenroria.depresjonsappen.models.Task.TaskType . class, enum$$0);
    task$$3 . type = type$$1;
    int count$$0 = parcel$$2 . readInt();
    java.util.ArrayList<no.zenroria.depresjonsappen.models.Step> list$$0;
    // A negative count marks a list that was null when it was written.
    if (count$$0 < 0) {
      list$$0 = null;
    } else {
      list$$0 = new java.util.ArrayList<no.zenroria.depresjonsappen.models.Step>(count$$0);
      for (int i$$0 = 0; i$$0 < count$$0; i$$0++) {
        list$$0 . add(no.zenroria.depresjonsappen.models.Step$$Parcelable.read(parcel$$2, identityMap$$1));
      }
    }
    task$$3 . introSteps = list$$0;
    int count$$1 = parcel$$2 . readInt();
    java.util.ArrayList<no.zenroria.depresjonsappen.models.Step> list$$1;
    if (count$$1 < 0) {
      list$$1 = null;
    } else {
      list$$1 = new java.util.ArrayList<no.zenroria.depresjonsappen.models.Step>(count$$1);
      for (int i$$1 = 0; i$$1 < count$$1; i$$1++) {
        list$$1 . add(no.zenroria.depresjonsappen.models.Step$$Parcelable.read(parcel$$2, identityMap$$1));
      }
    }
    task$$3 . steps = list$$1;
    task$$3 . parentId = parcel$$2 . readInt();
    task$$3 . frequency = parcel$$2 . readInt();
    task$$3 . order = parcel$$2 . readInt();
    // Registering the task under the key read from the parcel lets later references to that key
    // return this same instance.
    identityMap$$1 . put(identity$$1, task$$3);
    return task$$3;
  }

}
