/*
 * Defines seventeen constants whose declaration order, and so their ordinal, rises with the
 * numeric bands in their names.
 */
package com.pelnetec.composelobyy.presentation.compose

enum class CustomAlignment {
    Proportion0To10,
    Proportion10To15,
    Proportion15To20,
    Proportion20To25,
    Proportion25To30,
    Proportion30To35,
    Proportion35To40,
    Proportion40To50,
    Proportion50To60,
    Proportion60To65,
    Proportion65To70,
    Proportion70To75,
    Proportion75To80,
    Proportion80To85,
    Proportion85To90,
    Proportion90To100,
    /**
     * The last constant, with ordinal 16.
     */
    Proportion100;
}
