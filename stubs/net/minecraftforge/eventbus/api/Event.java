// Stand-in for Forge 47's Event (no registry serves Forge): what an event bus posts.
package net.minecraftforge.eventbus.api;

public class Event {
}
