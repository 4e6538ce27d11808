/*
 * A marker interface with no members for implementers to supply.
 */
package queue

interface QueueCallback
