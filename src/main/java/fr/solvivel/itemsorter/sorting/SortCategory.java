package fr.solvivel.itemsorter.sorting;

/** Broad groups items are sorted into. */
public enum SortCategory {
    /**
     * Declaration order is the order categories are compared in, so reordering changes sort
     * output.
     */
    BUILDING,
    NATURAL,
    FUNCTIONAL,
    REDSTONE,
    TRANSPORT,
    TOOL,
    WEAPON,
    ARMOR,
    FOOD,
    BREWING,
    MATERIAL,
    MISC
}
