/*
 * Checks that the full task list, plus the mood-test task, survives a write to an Android Parcel
 * and back through Parceler. dump renders any object as text by walking its non-static fields
 * through reflection and recursing into lists and nested objects. Comparing two dumps therefore
 * compares whole object trees field by field.
 */
package no.zenroria.depresjonsappen.models;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;

import android.os.Parcel;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;

import no.zenroria.depresjonsappen.AppTest;
import no.zenroria.depresjonsappen.utils.JsonParser;

import org.junit.Test;
import org.parceler.Parcels;

public class TaskParcelTest extends AppTest {

    private static String dump(Object value) throws Exception {
        // Null, strings, numbers and enums end the recursion and print through String.valueOf.
        if (value == null || value instanceof String || value instanceof Number || value instanceof Enum) {
            return String.valueOf(value);
        }
        StringBuilder text = new StringBuilder(value.getClass().getSimpleName()).append('{');
        if (value instanceof List) {
            for (Object item : (List<?>) value) {
                text.append(dump(item)).append(", ");
            }
        } else {
            // Only fields declared on the object's own class are read; superclass fields are not
            // visited.
            for (Field field : value.getClass().getDeclaredFields()) {
                if (!Modifier.isStatic(field.getModifiers())) {
                    field.setAccessible(true);
                    text.append(field.getName()).append('=').append(dump(field.get(value))).append(", ");
                }
            }
        }
        return text.append('}').toString();
    }

    @Test
    public void tasksComeBackFromAParcelWithTheirSurveysAndSteps() throws Exception {
        finishWelcome();
        List<Task> tasks = new ArrayList<>(JsonParser.getAllTasks(null));
        tasks.add(JsonParser.getMadrsTask());
        Parcel parcel = Parcel.obtain();
        parcel.writeParcelable(Parcels.wrap(tasks), 0);
        // The read position goes back to 0 so the parcelable is read from its start.
        parcel.setDataPosition(0);
        List<Task> copies = Parcels.unwrap(parcel.readParcelable(getClass().getClassLoader()));

        // The round trip must produce new objects, not the same references.
        assertNotSame(tasks.get(1), copies.get(1));
        assertEquals(tasks.size(), copies.size());
        for (int i = 0; i < tasks.size(); i++) {
            assertEquals(dump(tasks.get(i)), dump(copies.get(i)));
        }
        // Element 1 must keep id 1 and come back with no survey.
        assertEquals(1, copies.get(1).getId());
        assertNull(copies.get(1).getSurvey());
    }
}
