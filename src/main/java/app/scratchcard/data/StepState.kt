package app.scratchcard.data

/** What a sync does with one observed table: nothing, begin tracking it, or end tracking it. */
enum class StepState {
    SKIP,
    BEGIN,
    END,
}
