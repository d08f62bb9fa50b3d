package app.model

/** The entries a grid shows, one cell each (NavRouteBuilder kind 8). */
class ListHolder(val entries: List<*>)
