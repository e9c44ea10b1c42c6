/*
 * Empty package-private type with no fields or methods, visible only within this package.
 */
package com.alvorix.todayilearned.refresh;

class CommentsResponse {
}
