package speedmeter

/** How the ends of a gauge's speed section are drawn. */
enum class Style { SQUARE, ROUND }
