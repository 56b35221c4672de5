/*
 * An empty interface that declares no members, so it adds no fields or behaviour.
 */
package com.obvavik.data.model.response

interface FundRequestDataResponse {}
