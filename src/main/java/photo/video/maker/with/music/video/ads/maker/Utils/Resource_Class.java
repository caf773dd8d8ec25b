/*
 * Holds eleven fixed tables of drawable resource ids, one per group. A static initializer fills
 * them once, when the class is first used. Each table lists its group's drawables in numeric
 * order, so index i holds the drawable numbered i + 1. For example, sale[0] is a_1_sale and
 * sale[17], the last index, is a_18_sale. Sizes differ per group, so callers must use each array's
 * own length rather than a shared count.
 */
package photo.video.maker.with.music.video.ads.maker.Utils;

import photo.video.maker.with.music.video.ads.maker.R;

public class Resource_Class {


    /**
     * Boxed Integer elements rather than int, so each table can be passed where an object array is
     * needed, such as Arrays.asList. final fixes only the reference, and the elements remain
     * writable.
     */
    public static final Integer sale[];
    public static final Integer new_stiker[];
    public static final Integer Coming_Soon[];
    public static final Integer festival[];
    public static final Integer birthday[];
    public static final Integer love[];
    public static final Integer emoji[];
    public static final Integer jewellery[];
    public static final Integer speech_sticker[];
    public static final Integer cute[];
    public static final Integer food[];

    static {
        // Every blank final field must be assigned in this block or the class does not compile.
        // sale gets 18 ids, indexes 0 to 17.
        sale = new Integer[]{R.drawable.a_1_sale, R.drawable.a_2_sale, R.drawable.a_3_sale, R.drawable.a_4_sale,
                R.drawable.a_5_sale, R.drawable.a_6_sale, R.drawable.a_7_sale, R.drawable.a_8_sale,
                R.drawable.a_9_sale, R.drawable.a_10_sale, R.drawable.a_11_sale, R.drawable.a_12_sale,
                R.drawable.a_13_sale, R.drawable.a_14_sale, R.drawable.a_15_sale, R.drawable.a_16_sale,
                R.drawable.a_17_sale, R.drawable.a_18_sale};


        // 14 ids, indexes 0 to 13.
        new_stiker = new Integer[]{
                R.drawable.a_1_new, R.drawable.a_2_new, R.drawable.a_3_new, R.drawable.a_4_new, R.drawable.a_5_new,
                R.drawable.a_6_new, R.drawable.a_7_new, R.drawable.a_8_new, R.drawable.a_9_new, R.drawable.a_10_new,
                R.drawable.a_11_new, R.drawable.a_12_new, R.drawable.a_13_new, R.drawable.a_14_new};

        // 17 ids, indexes 0 to 16.
        Coming_Soon = new Integer[]{
                R.drawable.a_1_cm, R.drawable.a_2_cm, R.drawable.a_3_cm, R.drawable.a_4_cm, R.drawable.a_5_cm,
                R.drawable.a_6_cm, R.drawable.a_7_cm, R.drawable.a_8_cm, R.drawable.a_9_cm, R.drawable.a_10_cm,
                R.drawable.a_11_cm, R.drawable.a_12_cm, R.drawable.a_13_cm, R.drawable.a_14_cm, R.drawable.a_15_cm,
                R.drawable.a_16_cm, R.drawable.a_17_cm};

        // 20 ids, indexes 0 to 19.
        festival = new Integer[]{
                R.drawable.a_1_fes, R.drawable.a_2_fes, R.drawable.a_3_fes, R.drawable.a_4_fes, R.drawable.a_5_fes,
                R.drawable.a_6_fes, R.drawable.a_7_fes, R.drawable.a_8_fes, R.drawable.a_9_fes, R.drawable.a_10_fes,
                R.drawable.a_11_fes, R.drawable.a_12_fes, R.drawable.a_13_fes, R.drawable.a_14_fes, R.drawable.a_15_fes,
                R.drawable.a_16_fes, R.drawable.a_17_fes, R.drawable.a_18_fes, R.drawable.a_19_fes, R.drawable.a_20_fes};

        // 11 ids, the shortest table, indexes 0 to 10.
        birthday = new Integer[]{
                R.drawable.a_1_bir, R.drawable.a_2_bir, R.drawable.a_3_bir, R.drawable.a_4_bir, R.drawable.a_5_bir,
                R.drawable.a_6_bir, R.drawable.a_7_bir, R.drawable.a_8_bir, R.drawable.a_9_bir, R.drawable.a_10_bir,
                R.drawable.a_11_bir};

        // 17 ids, indexes 0 to 16.
        love = new Integer[]{
                R.drawable.a_1_lov, R.drawable.a_2_lov, R.drawable.a_3_lov, R.drawable.a_4_lov, R.drawable.a_5_lov,
                R.drawable.a_6_lov, R.drawable.a_7_lov, R.drawable.a_8_lov, R.drawable.a_9_lov, R.drawable.a_10_lov,
                R.drawable.a_11_lov, R.drawable.a_12_lov, R.drawable.a_13_lov, R.drawable.a_14_lov, R.drawable.a_15_lov,
                R.drawable.a_16_lov, R.drawable.a_17_lov};

        // 14 ids, indexes 0 to 13.
        emoji = new Integer[]{R.drawable.a_1_emj, R.drawable.a_2_emj, R.drawable.a_3_emj, R.drawable.a_4_emj,
                R.drawable.a_5_emj, R.drawable.a_6_emj, R.drawable.a_7_emj, R.drawable.a_8_emj, R.drawable.a_9_emj,
                R.drawable.a_10_emj, R.drawable.a_11_emj, R.drawable.a_12_emj, R.drawable.a_13_emj, R.drawable.a_14_emj};

        // 19 ids, indexes 0 to 18.
        jewellery = new Integer[]{
                R.drawable.a_1_jew, R.drawable.a_2_jew, R.drawable.a_3_jew, R.drawable.a_4_jew, R.drawable.a_5_jew,
                R.drawable.a_6_jew, R.drawable.a_7_jew, R.drawable.a_8_jew, R.drawable.a_9_jew, R.drawable.a_10_jew,
                R.drawable.a_11_jew, R.drawable.a_12_jew, R.drawable.a_13_jew, R.drawable.a_14_jew, R.drawable.a_15_jew,
                R.drawable.a_16_jew, R.drawable.a_17_jew, R.drawable.a_18_jew, R.drawable.a_19_jew};


        // 18 ids, indexes 0 to 17.
        speech_sticker = new Integer[]{
                R.drawable.a_1_spe, R.drawable.a_2_spe, R.drawable.a_3_spe, R.drawable.a_4_spe, R.drawable.a_5_spe,
                R.drawable.a_6_spe, R.drawable.a_7_spe, R.drawable.a_8_spe, R.drawable.a_9_spe, R.drawable.a_10_spe,
                R.drawable.a_11_spe, R.drawable.a_12_spe, R.drawable.a_13_spe, R.drawable.a_14_spe, R.drawable.a_15_spe,
                R.drawable.a_16_spe, R.drawable.a_17_spe, R.drawable.a_18_spe};

        // 17 ids, indexes 0 to 16.
        cute = new Integer[]{
                R.drawable.a_1_cute, R.drawable.a_2_cute, R.drawable.a_3_cute, R.drawable.a_4_cute, R.drawable.a_5_cute,
                R.drawable.a_6_cute, R.drawable.a_7_cute, R.drawable.a_8_cute, R.drawable.a_9_cute, R.drawable.a_10_cute,
                R.drawable.a_11_cute, R.drawable.a_12_cute, R.drawable.a_13_cute, R.drawable.a_14_cute, R.drawable.a_15_cute,
                R.drawable.a_16_cute, R.drawable.a_17_cute};

        // 20 ids, indexes 0 to 19, which ties with festival for the longest table.
        food = new Integer[]{
                R.drawable.a_1_food, R.drawable.a_2_food, R.drawable.a_3_food, R.drawable.a_4_food, R.drawable.a_5_food,
                R.drawable.a_6_food, R.drawable.a_7_food, R.drawable.a_8_food, R.drawable.a_9_food, R.drawable.a_10_food,
                R.drawable.a_11_food, R.drawable.a_12_food, R.drawable.a_13_food, R.drawable.a_14_food, R.drawable.a_15_food,
                R.drawable.a_16_food, R.drawable.a_17_food, R.drawable.a_18_food, R.drawable.a_19_food, R.drawable.a_20_food};
    }

}
