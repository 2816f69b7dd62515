package com.github.florent37.expectanim;

// Stand-in for the ExpectAnim library, which no registry here serves: the app only names the
// type for two fields that it never sets.
public class ExpectAnim {
}
