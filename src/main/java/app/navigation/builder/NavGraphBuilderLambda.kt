package app.navigation.builder

/** The app's navigation graph as the lambda that builds it on a NavGraphBuilder (NavRouteBuilder's graph kind). */
interface NavGraphBuilderLambda : (Any?) -> Any?
