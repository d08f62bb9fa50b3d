package app.bid.compose

/** The per-index key or content type lambda, under the name some lists use. */
typealias ItemsLambda = app.bid.ListIndexLambda
