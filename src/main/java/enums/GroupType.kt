package enums

/** The Type of a group as the server sends it. */
enum class GroupType(val value: Int) {
    GROUP_CLASS(0),
    GROUP_TALENT(2)
}
