package data

/** The main screen's session object, created lazily through ListFactory.sessionInstance. */
class SessionData
