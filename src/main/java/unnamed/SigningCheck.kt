package unnamed

/**
 * 安装包签名核验的结果：一致（或首次记录）、不一致、读不到签名。
 * The result of comparing the installed package's signing certificate with the expected one.
 */
sealed class SigningCheck

/** The signature matched the reference, or became the reference when none was known ([firstRecord]). */
class SigningMatch(val sha: String, val firstRecord: Boolean) : SigningCheck()

/** The signature differs from the expected one. */
class SigningMismatch(val actual: String, val expected: String) : SigningCheck()

/** The package's signature could not be read. */
class SigningUnreadable : SigningCheck()
