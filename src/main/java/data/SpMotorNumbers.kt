package data

/** The single pannas of each ank (the last digit of the panna's digit sum), twelve for each digit. */
object SpMotorNumbers {
    @JvmField
    val byDigit: Map<Int, List<String>> = pannaChart(3)
}

/**
 * The pannas with [distinct] different digits (3: single, 2: double), grouped by ank. Each is
 * written as the chart writes it: digits rising, 0 counting as 10 (e.g. 190, 100, 550).
 */
fun pannaChart(distinct: Int): Map<Int, List<String>> {
    val pannas = mutableListOf<List<Int>>()
    for (a in 1..10) for (b in a..10) for (c in b..10) {
        if (setOf(a, b, c).size == distinct) pannas.add(listOf(a, b, c))
    }
    return pannas.groupBy({ it.sum() % 10 }, { p -> p.joinToString("") { (it % 10).toString() } }).mapValues { it.value.sortedBy(String::toInt) }
}
