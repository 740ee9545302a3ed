// Plain stand-in for the Alicom fusion auth (phone-number sign-in) service's half-way verify
// result. The stand-in's scenes never stop half-way, so it is a type only.
package com.alicom.fusion.auth;

public class HalfWayVerifyResult {
}
