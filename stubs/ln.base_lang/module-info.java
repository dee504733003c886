// Empty stand-in for a base module of the larger program; nothing here calls it.
module ln.base_lang {
}
