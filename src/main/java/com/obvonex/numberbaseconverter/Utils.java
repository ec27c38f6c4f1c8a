package com.obvonex.numberbaseconverter;

/**
 * Digit symbols and digit grouping shared by the conversion screens.
 */
class Utils {

    //region Public methods
    /**
     * Gives the symbol of a digit value from 10 to 35: 'A' to 'Z'.
     */
    public static char getTheLetterValue(int value) {
        return (char) ('A' + value - 10);
    }

    /**
     * Groups the characters in threes from the right with one space: "1000" gives "1 000".
     */
    public static String addSeparationsToNumericString(String number) {
        final StringBuilder stringBuilder = new StringBuilder(number);
        for (int i = number.length() - 3; i > 0; i -= 3)
            stringBuilder.insert(i, " ");
        return stringBuilder.toString();
    }
    //endregion
}
