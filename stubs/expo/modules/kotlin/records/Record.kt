// Stands in for Expo's module API, which can't run here.
package expo.modules.kotlin.records

interface Record

annotation class Field
