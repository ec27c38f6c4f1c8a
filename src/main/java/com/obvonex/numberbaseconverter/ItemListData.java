/*
 * Immutable value for one list row: the number in the source base, the same number in the target
 * base, an optional count label, and a decoration code that AdapterItemList maps to colours.
 */
package com.obvonex.numberbaseconverter;

class ItemListData {

    //region Final variables
    public static final byte NORMAL_DECORATION = 0;
    /**
     * Decoration codes are compared by value in AdapterItemList: BLANK selects the dark grey row
     * and EVEN selects the grey number cells. Any other value is drawn like NORMAL.
     */
    public static final byte EVEN_DECORATION = 1;
    public static final byte BLANK_DECORATION = 2;
    //endregion

    //region Variables
    private final String fromNumber,toNumber,countHelper;
    private final byte decorationNumber;
    //endregion

    //region Builders
    public ItemListData(String fromNumber,String toNumber,byte decorationNumber) {
        this.fromNumber=fromNumber;
        this.toNumber=toNumber;
        // This constructor stores an empty count helper, so the row's helper cell shows no text.
        this.countHelper="";
        this.decorationNumber=decorationNumber;
    }

    public ItemListData(String fromNumber,String toNumber,byte decorationNumber,String countHelper) {
        this.fromNumber=fromNumber;
        this.toNumber=toNumber;
        this.countHelper=countHelper;
        this.decorationNumber=decorationNumber;
    }
    //endregion

    //region Getters
    public String getCountHelper() {
        return countHelper;
    }

    public String getFromNumber() {
        return fromNumber;
    }

    public String getToNumber() {
        return toNumber;
    }

    public byte getDecorationNumber() {
        return decorationNumber;
    }
    //endregion
}
