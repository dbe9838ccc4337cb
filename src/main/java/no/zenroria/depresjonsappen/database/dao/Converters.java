/*
 * Stores integer lists as slash-terminated text for Room columns: [3, 7] is saved as "3/7/".
 * Parsing skips the empty piece after the trailing slash.
 */
package no.zenroria.depresjonsappen.database.dao;

import androidx.room.TypeConverter;

import java.util.ArrayList;
import java.util.List;

public class Converters {

    @TypeConverter
    public List<Integer> integerListFromString(String value) {
        List<Integer> integerList = new ArrayList<>();

        String[] list = value.split("/");
        for (String s : list) {
            if (s.isEmpty()) {
                continue;
            }
            // Integer.valueOf throws NumberFormatException for any piece that is not a number.
            integerList.add(Integer.valueOf(s));
        }
        return integerList;
    }

    @TypeConverter
    public String stringFromIntegerList(List<Integer> list) {
        String string = "";

        for (Integer i: list) {
            string += i;
            string += "/";
        }

        return string;
    }
}
