/*
 * Base for indexed response builders: itemIndex returns the constructor index, and subclasses
 * create the results.
 */
package o

import com.calmevan.userlist.core.UserListClassParam

abstract class ResponseChainBase(private val index: Int) : IndexedEntry() {
    override fun itemIndex(): Int = index
    abstract fun createResponse(dispatcher: PropertyValueAny, task: UserListClassParam.Item,
            method: LocalDate): ResponseResult
}
