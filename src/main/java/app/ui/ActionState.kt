package app.ui

/** The state an action loop works on. */
interface ActionState
