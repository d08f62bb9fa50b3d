package com.dorvatec.sattamatka;

@d3.h_2
@z3.b_2
abstract interface ActivityComponentBuilderModule {
  /**
   * Keep the parameter type ActivityComponentBuilder: it extends i3.a_2, so the return type
   * matches.
   */
  @d3.a_2
  abstract i3.a_2 bindActivityComponentBuilder(
      ActivityComponentBase.ActivityComponentBuilder activityComponentBuilder);
}
