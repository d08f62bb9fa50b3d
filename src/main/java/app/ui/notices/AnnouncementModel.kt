package app.ui.notices

/** An announcement the app shows in a popup: its title and text. */
class AnnouncementModel(val title: String, val message: String)
