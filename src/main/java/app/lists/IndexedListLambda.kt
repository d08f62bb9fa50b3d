package app.lists

/** The per-index key or content type lambda, under the name some lists use. */
typealias IndexedListLambda = app.bid.ListIndexLambda
