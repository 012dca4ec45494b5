// Stand-in for Fountain (com.xmartlabs.fountain, not served by any registry in a version the app's code matches): ListResponseWithEntityCount.
package com.xmartlabs.fountain

/** One page of a paged response, which also tells how many entities the whole list has. */
interface ListResponseWithEntityCount<T> {
    fun getElements(): List<T>
    fun getEntityCount(): Long
}
