// Stand-in for an InMobi callback type (not served).
package app.functions

interface Callback
